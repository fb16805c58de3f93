package com.socdm.d.adgeneration.nativead.template;

import android.content.Context;
import android.graphics.Point;

/**
 * Picks a template from the ad size.
 */
public class ADGNativeAdTemplateFactory {

   /** The template for the ad size in dp, or null when there is none. */
   public static ADGNativeAdTemplateBase createTemplate(Context context, Point adSize) {
      // Exact match only: 300 by 250 dp gets the rect template; every other size, such as 320 by
      // 50, gets null.
      return adSize.x == 300 && adSize.y == 250 ? new ADGNativeAdTemplateRect(context) : null;
   }
}

package com.socdm.d.adgeneration.nativead.template;

import android.content.Context;
import android.widget.FrameLayout;

import com.socdm.d.adgeneration.nativead.ADGNativeAd;

/** A view that draws a native ad. */
public abstract class ADGNativeAdTemplateBase extends FrameLayout {

   /**
    * Drawn as a FrameLayout, so its layout fills it.
    */
   public ADGNativeAdTemplateBase(Context context) {
      super(context);
   }

   /** Fills the view from the ad; false when the ad lacks what the view must show. */
   public abstract boolean apply(ADGNativeAd nativeAd);
}

/*
 * Fills a 300x250 layout from a native ad: text views get the title, sponsor and call-to-action,
 * and the main image is downloaded on a background thread into an ImageView in the media
 * container. A click anywhere on the view opens the ad's link. An ad without a title or an image
 * URL is refused before any view changes.
 */
package com.socdm.d.adgeneration.nativead.template;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovio.escapegame.backyard.go.R;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.socdm.d.adgeneration.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** The 300x250 template: title, main image, sponsor and call to action. */
public class ADGNativeAdTemplateRect extends ADGNativeAdTemplateBase {

   public ADGNativeAdTemplateRect(Context context) {
      super(context);
      // Inflates into this view, so the findViewById calls in apply find its parts.
      inflate(context, R.layout.adg_native_ad_template_rect_view, this);
   }

   public boolean apply(final ADGNativeAd nativeAd) {
      if(TextUtils.isEmpty(nativeAd.getTitle()) || TextUtils.isEmpty(nativeAd.getImageUrl())) {
         return false;
      }
      ((TextView) findViewById(R.id.adg_native_ad_template_rect_view_title)).setText(nativeAd.getTitle());
      ((TextView) findViewById(R.id.adg_native_ad_template_rect_view_sponsored)).setText(nativeAd.getSponsored());
      ((TextView) findViewById(R.id.adg_native_ad_template_rect_view_cta_text)).setText(nativeAd.getCtaText());
      final ImageView image = new ImageView(getContext());
      ((ViewGroup) findViewById(R.id.adg_native_ad_template_rect_view_media_container)).addView(image);
      // Network reads are not allowed on the main thread, so the download runs on its own thread
      // and post sets the bitmap back on the UI thread.
      new Thread(() -> {
         try (InputStream in = new URL(nativeAd.getImageUrl()).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            image.post(() -> image.setImageBitmap(bitmap));
         } catch (IOException e) {
            // A failed download only logs; the ad stays shown without its image.
            LogUtils.w("Failed to load the main image.");
         }
      }).start();
      setOnClickListener(v -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(nativeAd.getLinkUrl())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
      return true;
   }
}

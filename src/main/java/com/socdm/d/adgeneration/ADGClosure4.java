/*
 * Handles the result of the ad HTTP request for an ADG view. On failure it clears the schedule id
 * and reports a communication error. On success it parses the JSON into an ADGResponse kept on the
 * view, then picks one delivery path in a fixed order: template native ad, multiple native ads,
 * single native ad, VAST, mediation, and finally raw HTML loaded into a WebView. Most paths end in
 * a listener callback; the VAST, mediation and WebView paths hand the ad off instead.
 */
package com.socdm.d.adgeneration;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.socdm.d.adgeneration.mediation.ADGNativeInterface;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.socdm.d.adgeneration.nativead.template.ADGNativeAdTemplateBase;
import com.socdm.d.adgeneration.nativead.template.ADGNativeAdTemplateFactory;
import com.socdm.d.adgeneration.utils.AsyncTaskListener;
import com.socdm.d.adgeneration.utils.BeaconUtils;
import com.socdm.d.adgeneration.utils.JsonUtils;
import com.socdm.d.adgeneration.utils.LogUtils;
import com.socdm.d.adgeneration.utils.TimerUtils;

import org.json.JSONObject;

/**
 * Holds the ADG view and an optional WebView, both fixed at construction; every callback reads and
 * writes state through the view's fields.
 */
class ADGClosure4 implements AsyncTaskListener {

   private ADG adView;

   /**
    * May be null; onSuccess then falls back to the view's primary WebView.
    */
   private WebView webView;

   ADGClosure4(ADG adg, WebView webView) {
      super();
      this.adView = adg;
      this.webView = webView;
   }

   public void onError(Exception e) {
      LogUtils.d("HTTP request failed.");
      e.printStackTrace();
      // The schedule id is cleared before the listener is told of the failure.
      this.adView.adParams.clearScheduleId();
      this.adView.listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.COMMUNICATION_ERROR);
   }

   public void onSuccess(Object result) {
      // A non-String result throws ClassCastException here, which the NullPointerException handler
      // below does not catch.
      this.onSuccess((String) result);
   }

   public void onSuccess(String result) {
      LogUtils.d("HTTP request succeeded.");

      try {
         JSONObject json = JsonUtils.fromJson(result);
         this.adView.response = new ADGResponse(json);
         // This runs before the ad type is checked, so even NoAd or invalid responses can clear
         // the schedule id.
         if(this.adView.adParams.shouldClearScheduleId(this.adView.response)) {
            this.adView.adParams.clearScheduleId();
         }

         // Invalid and NoAd responses both end in the NO_AD failure at the final else.
         if(!this.adView.response.isInvalidResponse() && !this.adView.response.isNoAd()) {
            // A native ad that ships with a template is checked before nativeAdEnabled, so this
            // path does not depend on that flag.
            if(this.adView.response.isNativeAd() && this.adView.response.getOption().isNativeAdIncludedTemplate()) {
               LogUtils.d("Received NativeAd template.");
               ADGNativeAdTemplateBase template = ADGNativeAdTemplateFactory.createTemplate(this.adView.context, this.adView.adSize);
               ADGNativeAd nativeAd = this.adView.response.getNativeAd();
               // A null template and a false apply both give TEMPLATE_FAILED, and nothing is added
               // to the view.
               if(template != null && template.apply(nativeAd)) {
                  FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ADG.access$2600(this.adView, this.adView.adSize.x), ADG.access$2600(this.adView, this.adView.adSize.y));
                  this.adView.addView(template, layoutParams);
                  // Impressions are sent only when enabled, in the order response beacon, imp
                  // trackers, JS tracker; the beacon is blanked so a later read of this response
                  // does not send it again.
                  if(this.adView.impressionEnabled) {
                     BeaconUtils.callBeacon(this.adView.response.getBeacon());
                     this.adView.response.setBeacon("");
                     ADGNativeAd.callTrackers(nativeAd.getImptrackers());
                     nativeAd.callJstracker(this.adView.context);
                  }

                  this.adView.setAutomaticallyRemoveOnReload(template);
                  ADG.access$3000(this.adView, this.adView.response.getRotationTime());
                  this.adView.listener.onReceiveAd();
               } else {
                  LogUtils.e("Failed to create native ad template.");
                  this.adView.listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.TEMPLATE_FAILED);
               }
            } else {
               // The multi-ad path needs a positive ad count as well as a native response and
               // nativeAdEnabled; with a count of 0, a native response falls to the single-ad
               // branch below.
               if(this.adView.adParams.getAdCount() > 0 && this.adView.response.isNativeAd() && this.adView.nativeAdEnabled) {
                  LogUtils.d("Received NativeAds response.");
                  // A null or empty array is reported as NO_AD rather than as an empty callback.
                  if(this.adView.response.getNativeAds() != null && this.adView.response.getNativeAds().length > 0) {
                     ADGNativeAd[] nativeAds = this.adView.response.getNativeAds();
                     for(int index = 0; index < nativeAds.length; ++index) {
                        ADGNativeAd nativeAd = nativeAds[index];
                        nativeAd.setInformationIconViewDefault(this.adView.informationIconViewDefault);
                        if(this.adView.impressionEnabled) {
                           // Each ad carries its own beacon, blanked after it is called, like the
                           // single-ad beacon.
                           BeaconUtils.callBeacon(nativeAd.getMultiNativeAdBeacon());
                           nativeAd.setMultiNativeAdBeacon("");
                           ADGNativeAd.callTrackers(nativeAd.getImptrackers());
                           nativeAd.callJstracker(this.adView.context);
                        }
                     }

                     this.adView.listener.onReceiveAd(nativeAds);
                  } else {
                     this.adView.listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NO_AD);
                  }
               } else if(this.adView.response.isNativeAd() && this.adView.nativeAdEnabled) {
                  LogUtils.d("Received NativeAd response.");
                  // Existing child views are cleared before the ad object is handed to the
                  // listener.
                  this.adView.clearViews();
                  ADGNativeAd nativeAd = this.adView.response.getNativeAd();
                  nativeAd.setInformationIconViewDefault(this.adView.informationIconViewDefault);
                  if(this.adView.impressionEnabled) {
                     BeaconUtils.callBeacon(this.adView.response.getBeacon());
                     this.adView.response.setBeacon("");
                     ADGNativeAd.callTrackers(nativeAd.getImptrackers());
                     nativeAd.callJstracker(this.adView.context);
                  }

                  this.adView.listener.onReceiveAd(nativeAd);
                  // Rotation is scheduled only for a positive time; a rotation time of 0 or below
                  // schedules nothing.
                  if(this.adView.response.getRotationTime() > 0) {
                     // schedule the next rotation of the ad
                     ADG.WebViewRotationTask task = new ADG.WebViewRotationTask(this.adView, this.adView.getPrimaryWebView());
                     // The timer is renewed before scheduling, so the task is placed on the
                     // returned timer, not on the previous one.
                     this.adView.rotationTimer = TimerUtils.renew(this.adView.rotationTimer);
                     this.adView.rotationTimer.schedule(task, this.adView.response.getRotationTime());
                  }
               } else if(!TextUtils.isEmpty(this.adView.response.getVastxml())) {
                  LogUtils.d("Received VAST response.");
                  // The VAST XML is escaped into a JSON string and wrapped as the vast field of a
                  // parameter object, then passed to the VAST mediation class the same way as
                  // other mediation.
                  ADG.access$2200(this.adView, "com.socdm.d.adgeneration.mediation.VASTMediation", this.adView.response.getMediationAdId(), String.format("{vast:\"%s\"}", JsonUtils.toJsonStr(this.adView.response.getVastxml())), 1);
               } else if(this.adView.response.isMediation()) {
                  LogUtils.d("Received Mediation response.");
                  // For an unknown adapter class name, the view records this response's schedule
                  // id and stops; the failure reaches the listener only under the normal
                  // condition.
                  if(ADGNativeInterface.isValidClassName(this.adView.response.getMediationClassName())) {
                     ADG.access$2200(this.adView, this.adView.response.getMediationClassName(), this.adView.response.getMediationAdId(), this.adView.response.getMediationParam(), this.adView.response.getMediationMovie());
                  } else {
                     this.adView.adParams.addScheduleId(this.adView.response);
                     this.adView.stop();
                     if(ADGNativeInterface.isNormalCondition()) {
                        LogUtils.d("Error of normal condition.");
                        this.adView.listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.COMMUNICATION_ERROR);
                     }
                  }
               } else {
                  LogUtils.d("Received response.");
                  // If either WebView is missing, both are prepared before one is chosen.
                  if(this.adView.getPrimaryWebView() == null || this.adView.getSecondaryWebView() == null) {
                     ADG.access$2800(this.adView, true);
                     ADG.access$2800(this.adView, false);
                     LogUtils.d("Prepared WebView.");
                  }

                  // The WebView given at construction wins; otherwise the primary one is used, and
                  // a null result is reported as UNKNOWN.
                  WebView view = this.webView != null?this.webView:this.adView.getPrimaryWebView();
                  if(view == null) {
                     LogUtils.e("Webview isn't created.");
                     this.adView.listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.UNKNOWN);
                  } else {
                     this.adView.updateView();
                     this.adView.adParams.clearScheduleId();
                     // The view is updated and the schedule id cleared before loading; the loaded
                     // HTML is the ad markup with the beacon markup appended, so the beacon
                     // travels inside the page instead of being called here.
                     view.loadDataWithBaseURL("http://adserver.example/adsv/v1", this.adView.response.getAd() + this.adView.response.getBeacon(), "text/html", "UTF-8", "http://adserver.example/adsv/v1");
                  }
               }
            }
         } else {
            LogUtils.d("Received NoAd.");
            this.adView.listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NO_AD);
         }
      } catch (NullPointerException e) {
         LogUtils.w("adView has already been released.");
      }

   }
}

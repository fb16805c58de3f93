/*
 * Forwards a mediation adapter's callbacks to the ADG view: failures go to onMediationFailed, and
 * most other events go to the view's listener. When an ad is received, it first posts an
 * ADGMessage naming the ad type and clears the schedule id. When the adapter reports late imp, it
 * also calls the response beacon and blanks it, so the beacon is sent once.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.mediation.ADGNativeInterfaceListener;
import com.socdm.d.adgeneration.observer.ADGMessage;
import com.socdm.d.adgeneration.utils.BeaconUtils;

import java.util.Map;

class ADGClosure9 extends ADGNativeInterfaceListener {

   private ADG adView;

   ADGClosure9(ADG adg) {
      super();
      this.adView = adg;
   }

   public void onClickAd() {
      this.adView.listener.onClickAd();
   }

   public void onFailedToReceiveAd() {
      this.adView.onMediationFailed();
   }

   public void onReachRotateTime() {
      ADG.access$3300(this.adView, this.adView.getPrimaryWebView());
   }

   public void onReceiveAd() {
      // An origin interstitial posts its own mediation-type message instead of the ADG view-type
      // message.
      if(this.adView.nativeInterface != null && this.adView.nativeInterface.isOriginInterstitial()) {
         this.adView.sendMessage(new ADGMessage("ReceiveMediationType", "OriginInterstitial"));
      } else {
         this.adView.sendMessage(new ADGMessage("AdViewType", "ADG"));
      }

      this.adView.adParams.clearScheduleId();
      // The late beacon here is called without checking impressionEnabled, and before the
      // listener, unlike in the native overload below.
      if(this.adView.nativeInterface != null && this.adView.nativeInterface.isLateImp()) {
         BeaconUtils.callBeacon(this.adView.response.getBeacon());
         this.adView.response.setBeacon("");
      }

      this.adView.listener.onReceiveAd();
   }

   /**
    * The replacement map is not passed on; the listener callback takes no arguments.
    */
   public void onCompleteRewardAd(Map replaceMap) {
      this.adView.listener.onCompleteRewardAd();
   }

   public void onCloseInterstitial() {
      this.adView.sendMessage(new ADGMessage("FinishMediationType", "OriginInterstitial"));
   }

   public void onReceiveAd(Object nativeAdResponse) {
      this.adView.sendMessage(new ADGMessage("AdViewType", "ADG"));
      this.adView.adParams.clearScheduleId();
      // For native results the listener runs first, and the late beacon afterwards also requires
      // impressionEnabled.
      this.adView.listener.onReceiveAd(nativeAdResponse);
      if(this.adView.nativeInterface != null && this.adView.nativeInterface.isLateImp()) {
         if(this.adView.impressionEnabled) {
            BeaconUtils.callBeacon(this.adView.response.getBeacon());
            this.adView.response.setBeacon("");
         }

      }
   }
}

package com.socdm.d.adgeneration;

/** The app's callbacks from an ad view. */
public abstract class ADGListener {

   /**
    * Called for a banner once its page has loaded. Every callback does nothing unless overridden.
    */
   public void onReceiveAd() {
   }

   /** A native ad, or an array of them. */
   public void onReceiveAd(Object nativeAd) {
   }

   public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
   }

   public void onClickAd() {
   }

   public void onCompleteRewardAd() {
   }
}

/*
 * Declares the callbacks an adapter makes back to the ad view; onReachRotateTime comes from
 * ADGNativeInterface's own timer instead.
 */
package com.socdm.d.adgeneration.mediation;

import java.util.Map;

/** The events of a mediation adapter. */
public abstract class ADGNativeInterfaceListener {

   public abstract void onReceiveAd();

   public abstract void onReceiveAd(Object nativeAdResponse);

   public abstract void onFailedToReceiveAd();

   public abstract void onClickAd();

   public abstract void onCompleteRewardAd(Map replaceMap);

   public abstract void onCloseInterstitial();

   public abstract void onReachRotateTime();
}

package com.socdm.d.adgeneration.mediation;

import android.content.Context;
import android.view.ViewGroup;

/** The base of every mediation adapter: what the interface hands it, and what it answers. */
public abstract class ADGNativeInterfaceChild {

   protected Context context;

   /** The view to show the ad in. */
   protected ViewGroup layout;

   protected String adId;

   protected String param;

   protected int movie;

   protected ADGNativeInterfaceListener listener;

   public abstract void startProcess();

   public abstract void stopProcess();

   /**
    * Defaults; an adapter overrides them to change how it is treated.
    */
   public boolean isOriginInterstitial() {
      return false;
   }

   /** True when the impression counts once the ad has arrived, not when the adapter starts. */
   public boolean isLateImp() {
      return false;
   }
}

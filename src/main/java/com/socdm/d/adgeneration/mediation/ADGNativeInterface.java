/*
 * Builds the mediation adapter the server names through reflection, fills its protected fields and
 * runs it. start posts the rotation callback on a main-looper Handler before starting the adapter,
 * and stop clears that Handler and stops the adapter. isValidClassName checks a name beforehand
 * and records in a static flag whether the check failed abnormally.
 */
package com.socdm.d.adgeneration.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/** Runs the mediation adapter the server names, and tells its listener when the rotation time is reached. */
public class ADGNativeInterface {

   /**
    * Shared by all instances; each isValidClassName call overwrites it.
    */
   private static boolean normalCondition = true;

   private ADGNativeInterfaceChild child;

   private long rotationTime;

   private Handler handler = new Handler(Looper.getMainLooper());

   public ADGNativeInterface(Context context, ViewGroup layout, String className, String adId, String param, int movie, long rotationTime, ADGNativeInterfaceListener listener) {
      super();
      try {
         // Needs a public no-argument constructor. Reflective failures become
         // IllegalArgumentException, while a class that is not an adapter fails the cast with
         // ClassCastException.
         this.child = (ADGNativeInterfaceChild) Class.forName(className).getConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
         throw new IllegalArgumentException(e);
      }
      this.child.context = context;
      this.child.layout = layout;
      this.child.adId = adId;
      this.child.param = param;
      this.child.movie = movie;
      this.child.listener = listener;
      this.rotationTime = rotationTime;
   }

   /** Whether the name is a mediation adapter's class. A class that is simply not there is a normal condition. */
   public static boolean isValidClassName(String className) {
      normalCondition = true;
      try {
         // forName also initializes the class, so an error in its static initializer is caught
         // below and clears normalCondition.
         return ADGNativeInterfaceChild.class.isAssignableFrom(Class.forName(className));
      } catch (ClassNotFoundException e) {
         return false;
      } catch (Throwable e) {
         normalCondition = false;
         return false;
      }
   }

   public static boolean isNormalCondition() {
      return normalCondition;
   }

   public void start() {
      if(this.rotationTime > 0) {
         this.handler.postDelayed(this.child.listener::onReachRotateTime, this.rotationTime);
      }
      this.child.startProcess();
   }

   public void stop() {
      // A null token removes every callback of this Handler, including a rotation not yet due.
      this.handler.removeCallbacksAndMessages(null);
      this.child.stopProcess();
   }

   public boolean isOriginInterstitial() {
      return this.child.isOriginInterstitial();
   }

   public boolean isLateImp() {
      return this.child.isLateImp();
   }
}

/*
 * Writes debug, error and warning lines to the Android log under one tag, ADG.
 */
package com.socdm.d.adgeneration.utils;

import android.util.Log;

public class LogUtils {

   private static final String TAG = "ADG";

   public static void d(String msg) {
      Log.d(TAG, msg);
   }

   public static void e(String msg) {
      Log.e(TAG, msg);
   }

   public static void w(String msg) {
      Log.w(TAG, msg);
   }
}

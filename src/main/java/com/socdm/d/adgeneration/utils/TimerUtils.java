package com.socdm.d.adgeneration.utils;

import java.util.Timer;

/**
 * Timer helpers.
 */
public class TimerUtils {

   /** Cancels the timer's tasks and gives a fresh timer. */
   public static Timer renew(Timer timer) {
      if(timer != null) {
         timer.cancel();
      }
      // A cancelled Timer accepts no new tasks, hence a new one each time.
      return new Timer();
   }
}

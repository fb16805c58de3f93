package com.socdm.d.adgeneration.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fire-and-forget GETs for beacons and trackers.
 */
public class BeaconUtils {

   /**
    * The quoted src value: src="/b1" gives /b1.
    */
   private static final Pattern SRC = Pattern.compile("src=[\"']([^\"']+)[\"']");

   /** The beacon is HTML that follows an ad: requests each image URL in it. */
   public static void callBeacon(String beacon) {
      // Null counts as an empty beacon, which calls nothing.
      Matcher m = SRC.matcher(beacon == null ? "" : beacon);
      while(m.find()) {
         callUrl(m.group(1));
      }
   }

   public static void callUrl(String url) {
      new HttpGetTask(null).execute(url);
   }
}

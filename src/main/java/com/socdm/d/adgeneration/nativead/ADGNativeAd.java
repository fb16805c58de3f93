/*
 * Wraps one native ad's JSON and reads its display fields and trackers on demand with opt methods,
 * so absent keys give empty strings or null. Impression trackers are plain URLs sent by
 * callTrackers, while the jstracker is script run in a WebView of its own. The beacon is copied
 * out at construction and replaced through setMultiNativeAdBeacon, leaving the JSON as it was.
 */
package com.socdm.d.adgeneration.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.socdm.d.adgeneration.utils.BeaconUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/** A native ad: the assets the app draws it from, and its impression trackers. */
public class ADGNativeAd {

   private JSONObject json;

   private String multiNativeAdBeacon;

   private boolean informationIconViewDefault;

   public ADGNativeAd(JSONObject json) {
      super();
      this.json = json;
      this.multiNativeAdBeacon = json.optString("beacon");
   }

   public String getTitle() {
      return this.json.optString("title");
   }

   public String getSponsored() {
      return this.json.optString("sponsored");
   }

   public String getCtaText() {
      return this.json.optString("ctatext");
   }

   public String getImageUrl() {
      return this.json.optString("image");
   }

   public String getLinkUrl() {
      return this.json.optString("link");
   }

   public JSONArray getImptrackers() {
      return this.json.optJSONArray("imptrackers");
   }

   public static void callTrackers(JSONArray trackers) {
      // A null array sends nothing; entries are read with optString, so a number is sent as its
      // text.
      for(int i = 0; trackers != null && i < trackers.length(); ++i) {
         BeaconUtils.callUrl(trackers.optString(i));
      }
   }

   /** Runs the ad's JavaScript tracker in a WebView. */
   public void callJstracker(Context context) {
      String js = this.json.optString("jstracker");
      // An absent or empty jstracker creates no WebView; otherwise the script is loaded as it is,
      // inside a script element, with no base URL.
      if(!TextUtils.isEmpty(js)) {
         WebView webView = new WebView(context);
         webView.getSettings().setJavaScriptEnabled(true);
         webView.loadDataWithBaseURL(null, "<script>" + js + "</script>", "text/html", "UTF-8", null);
      }
   }

   public void setInformationIconViewDefault(boolean informationIconViewDefault) {
      this.informationIconViewDefault = informationIconViewDefault;
   }

   public String getMultiNativeAdBeacon() {
      return this.multiNativeAdBeacon;
   }

   public void setMultiNativeAdBeacon(String beacon) {
      this.multiNativeAdBeacon = beacon;
   }
}

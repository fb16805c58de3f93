/*
 * Wraps the server's JSON answer and reads each field on demand with opt methods, so an absent key
 * yields an empty string, 0, false or null instead of an exception. The beacon alone is copied out
 * at construction and can be replaced with setBeacon while the JSON stays as it was.
 */
package com.socdm.d.adgeneration;

import com.socdm.d.adgeneration.nativead.ADGNativeAd;

import org.json.JSONArray;
import org.json.JSONObject;

/** The ad server's answer. */
class ADGResponse {

   private JSONObject json;

   private boolean invalid;

   private String beacon;

   ADGResponse(JSONObject json) {
      super();
      // A null answer becomes an empty object flagged invalid, so every getter still runs: isNoAd
      // is false and getScheduleId is empty.
      this.invalid = json == null;
      this.json = this.invalid ? new JSONObject() : json;
      this.beacon = this.json.optString("beacon");
   }

   boolean isInvalidResponse() {
      return this.invalid;
   }

   boolean isNoAd() {
      return this.json.optBoolean("noad");
   }

   String getScheduleId() {
      return this.json.optString("id");
   }

   boolean isNativeAd() {
      return this.json.has("native") || this.json.has("natives");
   }

   Option getOption() {
      return new Option();
   }

   ADGNativeAd getNativeAd() {
      return new ADGNativeAd(this.json.optJSONObject("native"));
   }

   ADGNativeAd[] getNativeAds() {
      // Null when natives is absent or not an array; an empty array gives an empty result.
      JSONArray natives = this.json.optJSONArray("natives");
      if(natives == null) {
         return null;
      }
      ADGNativeAd[] ads = new ADGNativeAd[natives.length()];
      for(int i = 0; i < ads.length; ++i) {
         ads[i] = new ADGNativeAd(natives.optJSONObject(i));
      }
      return ads;
   }

   String getBeacon() {
      return this.beacon;
   }

   void setBeacon(String beacon) {
      this.beacon = beacon;
   }

   /** Milliseconds until the next ad; 0 for none. */
   long getRotationTime() {
      return this.json.optLong("rotation");
   }

   String getVastxml() {
      return this.json.optString("vast");
   }

   /**
    * True whenever the key exists, even with an empty class name.
    */
   boolean isMediation() {
      return this.json.has("class");
   }

   String getMediationClassName() {
      return this.json.optString("class");
   }

   String getMediationAdId() {
      return this.json.optString("adid");
   }

   String getMediationParam() {
      return this.json.optString("param");
   }

   int getMediationMovie() {
      return this.json.optInt("movie");
   }

   String getAd() {
      return this.json.optString("ad");
   }

   /**
    * Reads the enclosing response's JSON; template is false when the key is absent.
    */
   class Option {

      boolean isNativeAdIncludedTemplate() {
         return ADGResponse.this.json.optBoolean("template");
      }
   }
}

package com.socdm.d.adgeneration;

import android.text.TextUtils;

import java.util.ArrayList;

/** What an ad request carries: the location id, the ad count and the schedule ids to skip. */
class ADGParams {

   String locationId;

   int adCount;

   /**
    * Grows by one per failed adapter until cleared. Joined with commas, [m1, m2] sends sid=m1,m2.
    */
   private ArrayList<String> scheduleIds = new ArrayList<>();

   int getAdCount() {
      return this.adCount;
   }

   void addScheduleId(ADGResponse response) {
      this.scheduleIds.add(response.getScheduleId());
   }

   void clearScheduleId() {
      this.scheduleIds.clear();
   }

   /** An answer that starts no adapter ends the fall-through, so its skipped schedules are done with. */
   boolean shouldClearScheduleId(ADGResponse response) {
      return !response.isMediation() && TextUtils.isEmpty(response.getVastxml());
   }

   /**
    * The adg.server system property overrides the endpoint. With no ids, sid= is sent with nothing
    * after it.
    */
   String getUrl() {
      return System.getProperty("adg.server", "https://adserver.example/adsv/v1") + "?id=" + this.locationId
            + "&count=" + this.adCount + "&sid=" + TextUtils.join(",", this.scheduleIds);
   }
}

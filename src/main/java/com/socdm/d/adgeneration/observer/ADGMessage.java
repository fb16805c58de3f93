package com.socdm.d.adgeneration.observer;

/** A message that the ad view hands to whoever observes it. */
public class ADGMessage {

   /**
    * Sent to Unity as the method name, with value as its argument.
    */
   public final String type;

   public final String value;

   public ADGMessage(String type, String value) {
      super();
      this.type = type;
      this.value = value;
   }
}

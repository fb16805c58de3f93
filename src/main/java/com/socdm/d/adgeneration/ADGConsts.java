/*
 * Names the failure kinds an ad view reports to onFailedToReceiveAd.
 */
package com.socdm.d.adgeneration;

public class ADGConsts {

   public enum ADGErrorCode {
      NO_AD, COMMUNICATION_ERROR, TEMPLATE_FAILED, UNKNOWN
   }
}

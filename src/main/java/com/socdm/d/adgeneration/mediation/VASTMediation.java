/*
 * Parses the VAST XML from the adapter's JSON param and plays its first MediaFile in a VideoView
 * added to the layout. Parse errors, a missing MediaFile and player errors all report failure. The
 * first preparation requests every Impression URL and reports the ad. Completion reports the
 * reward, and a click reports itself and opens the first ClickThrough if there is one.
 */
package com.socdm.d.adgeneration.mediation;

import android.content.Intent;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.socdm.d.adgeneration.utils.BeaconUtils;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/** Plays the media file of a VAST ad in a VideoView. Its param is {vast:"<the VAST XML>"}. */
public class VASTMediation extends ADGNativeInterfaceChild {

   private VideoView videoView;

   /** The video prepares again each time its surface is recreated; the ad is received and counted once. */
   private boolean prepared;

   public void startProcess() {
      Document vast;
      try {
         String xml = new JSONObject(this.param).getString("vast");
         vast = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
      } catch (Exception e) {
         this.listener.onFailedToReceiveAd();
         return;
      }
      String media = text(vast, "MediaFile");
      String clickThrough = text(vast, "ClickThrough");
      NodeList impressions = vast.getElementsByTagName("Impression");
      if(media == null) {
         this.listener.onFailedToReceiveAd();
         return;
      }
      this.videoView = new VideoView(this.context);
      this.videoView.setOnPreparedListener(mp -> {
         if(!this.prepared) {
            this.prepared = true;
            for(int i = 0; i < impressions.getLength(); ++i) {
               BeaconUtils.callUrl(impressions.item(i).getTextContent().trim());
            }
            this.listener.onReceiveAd();
         }
         this.videoView.start();
      });
      // The reward carries a null replace map.
      this.videoView.setOnCompletionListener(mp -> this.listener.onCompleteRewardAd(null));
      this.videoView.setOnErrorListener((mp, what, extra) -> {
         this.listener.onFailedToReceiveAd();
         // Returning true marks the error handled, so VideoView shows no error dialog of its own.
         return true;
      });
      this.videoView.setOnClickListener(v -> {
         this.listener.onClickAd();
         if(clickThrough != null) {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(clickThrough)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
         }
      });
      this.layout.addView(this.videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      // The URI is set after the listeners so the first preparation finds them in place.
      this.videoView.setVideoURI(Uri.parse(media));
   }

   private static String text(Document vast, String tag) {
      NodeList nodes = vast.getElementsByTagName(tag);
      // The text is trimmed so line breaks around a URL in the XML do not reach Uri.parse.
      return nodes.getLength() > 0 ? nodes.item(0).getTextContent().trim() : null;
   }

   public void stopProcess() {
      // Null when startProcess failed early, so stopping then does nothing.
      if(this.videoView != null) {
         this.videoView.stopPlayback();
         this.layout.removeView(this.videoView);
      }
   }

   public boolean isLateImp() {
      return true;
   }
}

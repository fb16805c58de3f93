/*
 * Shows ads for one location. Every request, from start, a rotation or a failed adapter, passes
 * through requestAd, which stops the running timer and adapter and hands the fetched answer to
 * ADGClosure4 on the main thread. Pages load into WebViews from access$2800. A finished page
 * reports the ad and arms a WebViewRotationTask through access$3000, which later requests the next
 * ad into the secondary WebView for updateView to swap in. access$2200 runs mediation adapters.
 */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.socdm.d.adgeneration.mediation.ADGNativeInterface;
import com.socdm.d.adgeneration.observer.ADGMessage;
import com.socdm.d.adgeneration.utils.BeaconUtils;
import com.socdm.d.adgeneration.utils.HttpGetTask;
import com.socdm.d.adgeneration.utils.TimerUtils;

import java.util.ArrayList;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

/** The ad view: requests ads for its location and shows them, or hands native ones to the app. */
public class ADG extends FrameLayout {

   ADGParams adParams = new ADGParams();

   ADGListener listener;

   /**
    * The latest answer, read for its rotation time, beacon and schedule id.
    */
   ADGResponse response;

   Context context;

   /** The ad's size in dp. */
   Point adSize = new Point(320, 50);

   /**
    * When false, access$2200 never requests the beacon as an adapter starts.
    */
   boolean impressionEnabled = true;

   boolean nativeAdEnabled;

   boolean informationIconViewDefault;

   /**
    * access$3000 replaces it on each use because a cancelled Timer rejects new tasks.
    */
   Timer rotationTimer;

   ADGNativeInterface nativeInterface;

   private WebView primaryWebView;

   private WebView secondaryWebView;

   /** The WebView the pending request loads into; null for the primary one. */
   private WebView requestedWebView;

   private View removeOnReload;

   private ArrayList<Observer> observers = new ArrayList<>();

   public ADG(Context context) {
      super(context);
      this.context = context;
   }

   public void setLocationId(String locationId) {
      this.adParams.locationId = locationId;
   }

   public void setAdFrameSize(int width, int height) {
      this.adSize = new Point(width, height);
   }

   public void setAdListener(ADGListener listener) {
      this.listener = listener;
   }

   public void setNativeAdEnabled(boolean nativeAdEnabled) {
      this.nativeAdEnabled = nativeAdEnabled;
   }

   /** How many native ads to ask for at once; 0 for one. */
   public void setAdCount(int adCount) {
      this.adParams.adCount = adCount;
   }

   /** The observer gets each ADGMessage of the ad view. */
   public void addObserver(Observer observer) {
      this.observers.add(observer);
   }

   public void start() {
      this.requestAd(null);
   }

   /** Ends the rotation and the running mediation adapter. */
   public void stop() {
      if(this.rotationTimer != null) {
         this.rotationTimer.cancel();
      }
      if(this.nativeInterface != null) {
         this.nativeInterface.stop();
      }
   }

   private void requestAd(WebView webView) {
      // Stops the last answer's timer and adapter before anything new is sent.
      this.stop();
      if(this.removeOnReload != null) {
         this.removeView(this.removeOnReload);
      }
      // updateView swaps the pair only when this is the secondary WebView.
      this.requestedWebView = webView;
      // The body or the exception reaches ADGClosure4 on the main thread, together with the target
      // WebView.
      new HttpGetTask(new ADGClosure4(this, webView)).execute(this.adParams.getUrl());
   }

   void setAutomaticallyRemoveOnReload(View view) {
      this.removeOnReload = view;
   }

   /** Removes the views that show ads: the app draws the native ad itself. */
   void clearViews() {
      this.removeAllViews();
      this.primaryWebView = null;
      this.secondaryWebView = null;
   }

   WebView getPrimaryWebView() {
      return this.primaryWebView;
   }

   WebView getSecondaryWebView() {
      return this.secondaryWebView;
   }

   /** Shows the WebView the answer loads into: a rotation's secondary one becomes the primary. */
   void updateView() {
      // With primary A and secondary B, a rotation's answer in B makes B primary and A secondary,
      // so B is shown and A hidden.
      if(this.requestedWebView == this.secondaryWebView) {
         this.secondaryWebView = this.primaryWebView;
         this.primaryWebView = this.requestedWebView;
      }
      this.primaryWebView.setVisibility(VISIBLE);
      this.secondaryWebView.setVisibility(INVISIBLE);
   }

   /** A mediation adapter failed: asks for the next schedule. */
   void onMediationFailed() {
      // The failed schedule's id joins the skip list, so the next URL carries it, e.g. sid=m1
      // after m1 failed.
      this.adParams.addScheduleId(this.response);
      this.requestAd(null);
   }

   void sendMessage(ADGMessage message) {
      for(Observer observer : this.observers) {
         // ADG is no Observable, so the source argument is null.
         observer.update(null, message);
      }
   }

   /**
    * Starts the adapter with the answer's rotation time. Unless the adapter counts impressions
    * late, the beacon is requested now and then emptied, so a later callBeacon with it requests
    * nothing.
    */
   static void access$2200(ADG adg, String className, String adId, String param, int movie) {
      adg.nativeInterface = new ADGNativeInterface(adg.context, adg, className, adId, param, movie, adg.response.getRotationTime(), new ADGClosure9(adg));
      adg.nativeInterface.start();
      if(adg.impressionEnabled && !adg.nativeInterface.isLateImp()) {
         BeaconUtils.callBeacon(adg.response.getBeacon());
         adg.response.setBeacon("");
      }
   }

   static int access$2600(ADG adg, int dp) {
      // Converts dp to pixels by the display density, truncated: 50 dp at density 1.5 gives 75.
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, adg.getResources().getDisplayMetrics());
   }

   /**
    * Adds a JavaScript-enabled WebView that fills the ad view, and records it as primary or
    * secondary.
    */
   static void access$2800(final ADG adg, boolean primary) {
      WebView webView = new WebView(adg.context);
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setWebViewClient(new WebViewClient() {
         public void onPageFinished(WebView view, String url) {
            adg.listener.onReceiveAd();
            ADG.access$3000(adg, adg.response.getRotationTime());
         }

         // Each navigation a page starts opens as a new-task activity; returning true keeps the
         // WebView from loading it itself.
         public boolean shouldOverrideUrlLoading(WebView view, String url) {
            adg.listener.onClickAd();
            adg.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
         }
      });
      adg.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      if(primary) {
         adg.primaryWebView = webView;
      } else {
         adg.secondaryWebView = webView;
      }
   }

   /** Schedules the next ad into the WebView not shown, when the answer has a rotation time. */
   static void access$3000(ADG adg, long rotationTime) {
      // A rotation time of 0 or less schedules nothing. A time of 30000 ms requests into the
      // secondary WebView 30 s after the page finished.
      if(rotationTime > 0) {
         adg.rotationTimer = TimerUtils.renew(adg.rotationTimer);
         adg.rotationTimer.schedule(new WebViewRotationTask(adg, adg.secondaryWebView), rotationTime);
      }
   }

   static void access$3300(ADG adg, WebView webView) {
      adg.requestAd(webView);
   }

   /**
    * Timer runs its tasks on its own thread, so run posts the request to the main looper, where
    * views and AsyncTask must be used.
    */
   static class WebViewRotationTask extends TimerTask {

      private ADG adView;

      private WebView webView;

      WebViewRotationTask(ADG adg, WebView webView) {
         super();
         this.adView = adg;
         this.webView = webView;
      }

      public void run() {
         new Handler(Looper.getMainLooper()).post(() -> ADG.access$3300(this.adView, this.webView));
      }
   }
}

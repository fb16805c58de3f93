/*
 * Runs the ad view under Robolectric against a local HTTP server that starts once per class from a
 * data file; setUp points the adg.server property at it. Each test drives one kind of answer
 * through the Unity plugin or an app-style native listener: banner rotation, failures, single and
 * multiple native ads, the rect template, VAST video and mediation fall-through. Checks read the
 * game's messages from captured standard output, the paths the server logged in AdServer.calls,
 * and the shadows of WebViews, VideoViews and started activities.
 */
package com.socdm.d.adgeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorrovio.escapegame.backyard.go.R;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.socdm.d.adgeneration.plugin.unity.ADGUnityPlugin;
import com.sun.net.httpserver.HttpServer;
import com.unity3d.player.UnityPlayer;

import adserver.AdServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** Each kind of ad from its start, against the stand-in ad server and its data file. */
@RunWith(RobolectricTestRunner.class)
public class ADGTest {
   private static HttpServer server;
   private static String address;
   private final PrintStream stdout = System.out;
   /**
    * Captures standard output, where the game's messages appear as 'UnitySendMessage Ad.' text.
    */
   private final ByteArrayOutputStream game = new ByteArrayOutputStream();
   private final List<Object> received = new ArrayList<>();
   private Activity activity;

   @BeforeClass
   public static void startServer() throws Exception {
      server = AdServer.start(0, Path.of("stubs/ads.tsv"));
      address = "http://127.0.0.1:" + server.getAddress().getPort();
   }

   @AfterClass
   public static void stopServer() {
      server.stop(0);
   }

   @Before
   public void setUp() {
      // getUrl reads this property, so each request goes to the local server.
      System.setProperty("adg.server", address + "/adsv/v1");
      System.setOut(new PrintStream(this.game, true));
      // The server's call log is static, so it is emptied before each test.
      AdServer.calls.clear();
      this.activity = Robolectric.buildActivity(Activity.class).setup().get();
      UnityPlayer.currentActivity = this.activity;
   }

   @After
   public void tearDown() {
      System.setOut(this.stdout);
   }

   /**
    * Polls up to 500 times, draining the main looper and sleeping 10 ms each round so background
    * fetches and posted callbacks get their turn. After about 5 s it asserts the condition's last
    * value.
    */
   private static void await(BooleanSupplier done) throws InterruptedException {
      for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      assertTrue(done.getAsBoolean());
   }

   /** The game's message, once it has arrived. */
   private void awaitGame(String message) throws InterruptedException {
      await(() -> this.game.toString().contains("UnitySendMessage Ad." + message));
   }

   private void awaitCalls(String... calls) throws InterruptedException {
      for (String call : calls) {
         await(() -> AdServer.calls.contains(call));
      }
   }

   /** The ad view the plugin placed for the game, at a frame of width x height dp. */
   private ADG show(String location, int width, int height) {
      // The frame is x 10 and y 20 dp. The new view is the content frame's first child in this
      // fresh activity.
      ADGUnityPlugin.show(location, new int[] {10, 20, width, height}, "Ad");
      shadowOf(Looper.getMainLooper()).idle();
      return (ADG) ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0);
   }

   /** An app's ad view asking for native ads; what it receives is kept. */
   private ADG showNative(String location, int count) {
      ADG adg = new ADG(this.activity);
      adg.setLocationId(location);
      adg.setNativeAdEnabled(true);
      adg.setAdCount(count);
      adg.setAdListener(new ADGListener() {
         public void onReceiveAd(Object ad) {
            ADGTest.this.received.add(ad);
         }

         public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
            ADGTest.this.received.add(code);
         }
      });
      adg.start();
      return adg;
   }

   private static void loaded(WebView webView) {
      // Robolectric renders no page, so the test reports the finished load itself.
      shadowOf(webView).getWebViewClient().onPageFinished(webView, "");
   }

   private String nextLink() {
      return shadowOf(this.activity).getNextStartedActivity().getDataString();
   }

   @Test
   public void bannerReachesTheGameAndRotatesUntilStopped() throws Exception {
      ADG adg = show("banner", 320, 50);
      await(() -> adg.getPrimaryWebView() != null);
      WebView first = adg.getPrimaryWebView();
      // A frame y of 20 dp becomes a pixel top margin through the display density.
      assertEquals((int) (20 * this.activity.getResources().getDisplayMetrics().density), ((ViewGroup.MarginLayoutParams) adg.getLayoutParams()).topMargin);
      assertTrue(shadowOf(first).getLastLoadDataWithBaseURL().data.contains("Escape the backyard!"));
      // The finished page reports the ad and arms the rotation timer.
      loaded(first);
      awaitGame("OnReceiveAd()");
      // A page's navigation reaches the game as a click and opens as an activity.
      shadowOf(first).getWebViewClient().shouldOverrideUrlLoading(first, "https://example.com/b1");
      awaitGame("OnClickAd()");
      assertEquals("https://example.com/b1", nextLink());

      // Waits for the rotation: the next ad loads into the other WebView, which then becomes
      // primary while the first is hidden.
      await(() -> adg.getPrimaryWebView() != first);
      assertTrue(shadowOf(adg.getPrimaryWebView()).getLastLoadDataWithBaseURL().data.contains("Escape the backyard!"));
      assertEquals(ViewGroup.INVISIBLE, first.getVisibility());
      assertEquals(2, AdServer.calls.size());
      loaded(adg.getPrimaryWebView());
      adg.stop();
      // No call in the next 1.5 s shows that stop cancelled the timer the second page set.
      Thread.sleep(1500);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(2, AdServer.calls.size());
      System.clearProperty("adg.server");
      assertTrue(adg.adParams.getUrl().startsWith("https://adserver.example/"));
   }

   @Test
   public void failuresReachTheGame() throws Exception {
      show("noad", 320, 50);
      awaitGame("OnFailedToReceiveAd(NO_AD)");
      // Emptied so the next wait cannot match the earlier failure.
      this.game.reset();
      show("broken", 320, 50);
      awaitGame("OnFailedToReceiveAd(NO_AD)");
      // Nothing is expected to accept on port 1, so the fetch fails as COMMUNICATION_ERROR.
      System.setProperty("adg.server", "http://127.0.0.1:1/adsv/v1");
      show("banner", 320, 50);
      awaitGame("OnFailedToReceiveAd(COMMUNICATION_ERROR)");
   }

   @Test
   public void oneNativeAdWithItsImpressions() throws Exception {
      // Count 0 asks for one ad, delivered as a single ADGNativeAd.
      showNative("native", 0);
      await(() -> !this.received.isEmpty());
      assertEquals("Backyard Escape", ((ADGNativeAd) this.received.get(0)).getTitle());
      awaitCalls("/beacon/n1", "/imp/n1");
   }

   @Test
   public void severalNativeAdsAtOnceEachCountedOnce() throws Exception {
      // Count 3 gives an array; the first request has an empty sid since nothing is skipped yet.
      showNative("natives", 3);
      await(() -> !this.received.isEmpty());
      ADGNativeAd[] ads = (ADGNativeAd[]) this.received.get(0);
      assertEquals("Garden Escape", ads[1].getTitle());
      awaitCalls("/adsv/v1?id=natives&count=3&sid=", "/beacon/s1a", "/imp/s1a", "/beacon/s1b", "/imp/s1b");
      // The pause lets a repeated beacon arrive before the count is checked.
      Thread.sleep(300);
      assertEquals(1, Collections.frequency(AdServer.calls, "/beacon/s1a"));

      showNative("natives-empty", 3);
      await(() -> this.received.size() == 2);
      assertEquals(ADGConsts.ADGErrorCode.NO_AD, this.received.get(1));
   }

   @Test
   public void nativeAdInTheRectTemplate() throws Exception {
      // A 300x250 frame has a template, so the native answer is drawn in it.
      ADG adg = show("template", 300, 250);
      awaitGame("OnReceiveAd()");
      TextView title = adg.findViewById(R.id.adg_native_ad_template_rect_view_title);
      assertEquals("Backyard Escape", title.getText().toString());
      assertEquals(1, ((ViewGroup) adg.findViewById(R.id.adg_native_ad_template_rect_view_media_container)).getChildCount());
      awaitCalls("/beacon/t1", "/imp/t1", "/img/t1.png");
      // The template is the view's first child; a click on it opens the ad's link.
      adg.getChildAt(0).performClick();
      assertEquals("https://example.com/t1", nextLink());
   }

   @Test
   public void templateFailures() throws Exception {
      // No template fits 320x50, so the same answer fails as TEMPLATE_FAILED.
      show("template", 320, 50);
      awaitGame("OnFailedToReceiveAd(TEMPLATE_FAILED)");
      this.game.reset();
      show("template-noimage", 300, 250);
      awaitGame("OnFailedToReceiveAd(TEMPLATE_FAILED)");
      // A template that cannot be filled sends no beacon.
      assertFalse(AdServer.calls.contains("/beacon/t1"));
   }

   /**
    * Waits until the adapter has added its VideoView as the ad view's last child.
    */
   private static ShadowVideoView player(ADG adg) throws InterruptedException {
      await(() -> adg.getChildAt(adg.getChildCount() - 1) instanceof VideoView);
      return shadowOf((VideoView) adg.getChildAt(adg.getChildCount() - 1));
   }

   @Test
   public void vastVideoPlaysAndReportsEachEvent() throws Exception {
      ADG adg = show("vast", 300, 250);
      ShadowVideoView player = player(adg);
      assertEquals(address + "/video/v1.mp4", player.getVideoURIString());
      // Robolectric plays no video, so the test fires preparation by hand.
      player.getOnPreparedListener().onPrepared(null);
      awaitGame("AdViewType(ADG)");
      awaitGame("OnReceiveAd()");
      awaitCalls("/imp/v1", "/beacon/v1");
      // A second preparation, as after the surface comes back, must report nothing again.
      player.getOnPreparedListener().onPrepared(null);
      assertEquals(1, this.game.toString().split("OnReceiveAd").length - 1);
      adg.getChildAt(adg.getChildCount() - 1).performClick();
      awaitGame("OnClickAd()");
      assertEquals("https://example.com/v1", nextLink());
      player.getOnCompletionListener().onCompletion(null);
      awaitGame("OnCompleteRewardAd()");
      assertEquals(1, Collections.frequency(AdServer.calls, "/imp/v1"));

      // A new view for the same location: the player error ends as NO_AD, and a request skipping
      // v1 follows.
      ADG failing = show("vast", 300, 250);
      player(failing).getOnErrorListener().onError(null, 1, 0);
      awaitGame("OnFailedToReceiveAd(NO_AD)");
      assertTrue(AdServer.calls.contains("/adsv/v1?id=vast&count=0&sid=v1"));
   }

   @Test
   public void mediationFallsThroughToTheNextSchedule() throws Exception {
      ADG adg = show("mediation", 300, 250);
      ShadowVideoView player = player(adg);
      // The first answer's adapter failed, so the second request skips m1, and the video shown
      // comes from that second answer.
      assertEquals(List.of("/adsv/v1?id=mediation&count=0&sid=", "/adsv/v1?id=mediation&count=0&sid=m1"), AdServer.calls);
      assertEquals(address + "/video/m2.mp4", player.getVideoURIString());
      player.getOnPreparedListener().onPrepared(null);
      awaitGame("OnReceiveAd()");
      awaitCalls("/imp/m2", "/beacon/m2");
   }

   @Test
   public void invalidAdapterClassIsACommunicationError() throws Exception {
      // A class name that is no usable adapter ends as COMMUNICATION_ERROR.
      show("badclass", 320, 50);
      awaitGame("OnFailedToReceiveAd(COMMUNICATION_ERROR)");
   }
}

package com.socdm.d.adgeneration.plugin.unity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.nativead.ADGNativeAd;
import com.unity3d.player.UnityPlayer;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Plays a Unity game's part under Robolectric: places an ad through the plugin, plays the renderer's and
 * the video player's parts, and prints what the game received. With -Dnative=N it plays an app's part
 * instead, asking for native ads (N above 0: that many at once) and printing each one it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @Test
    public void play() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        String location = System.getProperty("location", "banner");
        // This is -1 when the property is unset or not a number, which takes the plugin path; 0
        // still takes the native path.
        int count = Integer.getInteger("native", -1);
        if (count < 0) {
            ADGUnityPlugin.show(location, new int[] {0, 0, 300, 250}, "AdObject");
        } else {
            ADG adg = new ADG(activity);
            adg.setLocationId(location);
            adg.setNativeAdEnabled(true);
            adg.setAdCount(count);
            adg.setAdListener(new ADGListener() {
                public void onReceiveAd(Object ads) {
                    // Takes either one ADGNativeAd or an array of them; any other object makes the
                    // cast throw ClassCastException.
                    for (ADGNativeAd ad : ads instanceof ADGNativeAd ? new ADGNativeAd[] {(ADGNativeAd) ads} : (ADGNativeAd[]) ads) {
                        System.out.println("native ad: " + ad.getTitle() + " " + ad.getLinkUrl());
                    }
                }

                public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
                    System.out.println("failed: " + code);
                }
            });
            adg.start();
        }
        Set<Object> played = new HashSet<>();
        // Runs for about 3 seconds. Each pass, 20 ms apart, drains the main looper's queued tasks
        // and then plays any new views.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            play(activity.getWindow().getDecorView(), played);
        }
    }

    /** The renderer finishes each page loaded; the player prepares and ends each video. */
    private static void play(View view, Set<Object> played) {
        // Web pages are keyed by their loaded data, so a WebView that loads new data is finished
        // again, while the same data is not finished twice.
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null
                && played.add(shadowOf((WebView) view).getLastLoadDataWithBaseURL())) {
            shadowOf((WebView) view).getWebViewClient().onPageFinished((WebView) view, "");
        } else if (view instanceof VideoView && played.add(view)) {
            ShadowVideoView player = shadowOf((VideoView) view);
            player.getOnPreparedListener().onPrepared(null);
            player.getOnCompletionListener().onCompletion(null);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            play(((ViewGroup) view).getChildAt(i), played);
        }
    }
}

/*
 * Places an ad view over the current activity for a Unity script and routes its events to a named
 * game object through UnitySendMessage. All view work runs on the UI thread, and the request
 * starts only after the view, listener and observer are in place.
 */
package com.socdm.d.adgeneration.plugin.unity;

import android.app.Activity;
import android.widget.FrameLayout;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;
import com.socdm.d.adgeneration.observer.ADGMessage;
import com.unity3d.player.UnityPlayer;

/** What a Unity game's scripts call: places an ad and sends each of its events to the game's object. */
public class ADGUnityPlugin {
    /** frame: x, y, width and height of the ad in dp. */
    public static void show(final String locationId, final int[] frame, final String gameObject) {
        final Activity activity = DisplayUtils.getCurrentActivity();
        // Views must be built and added on the UI thread, whatever thread calls show.
        activity.runOnUiThread(() -> {
            int[] pixels = DisplayUtils.toPixels(activity.getResources().getDisplayMetrics(), frame);
            ADG adg = new ADG(activity);
            adg.setLocationId(locationId);
            // The ad size stays in dp; only the layout params take pixels.
            adg.setAdFrameSize(frame[2], frame[3]);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pixels[2], pixels[3]);
            params.leftMargin = pixels[0];
            params.topMargin = pixels[1];
            activity.addContentView(adg, params);
            adg.setAdListener(new ADGListener() {
                public void onReceiveAd() {
                    UnityPlayer.UnitySendMessage(gameObject, "OnReceiveAd", "");
                }

                public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
                    // The code's name, e.g. NO_AD, is the message argument.
                    UnityPlayer.UnitySendMessage(gameObject, "OnFailedToReceiveAd", code.name());
                }

                public void onClickAd() {
                    UnityPlayer.UnitySendMessage(gameObject, "OnClickAd", "");
                }

                public void onCompleteRewardAd() {
                    UnityPlayer.UnitySendMessage(gameObject, "OnCompleteRewardAd", "");
                }
            });
            // Each ADGMessage becomes a call named by its type with its value as argument, e.g.
            // AdViewType with ADG.
            adg.addObserver((observable, message) -> UnityPlayer.UnitySendMessage(gameObject, ((ADGMessage) message).type, ((ADGMessage) message).value));
            adg.start();
        });
    }
}

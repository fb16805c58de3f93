/*
 * Converts dp sizes to pixels under given display metrics, singly or per array element, and
 * returns the activity UnityPlayer holds as current.
 */
package com.socdm.d.adgeneration.plugin.unity;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.unity3d.player.UnityPlayer;

class DisplayUtils {
    static int toPixels(DisplayMetrics metrics, int dp) {
        // The float result is truncated, so 1 dp at density 0.75 gives 0 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    static Activity getCurrentActivity() {
        return UnityPlayer.currentActivity;
    }

    static int[] toPixels(DisplayMetrics metrics, int[] dps) {
        int[] pixels = new int[dps.length];
        for (int i = 0; i < dps.length; i++) {
            pixels[i] = toPixels(metrics, dps[i]);
        }
        return pixels;
    }
}

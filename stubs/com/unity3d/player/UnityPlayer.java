// A plain stand-in for the Unity engine, which is not rebuilt here: the game's activity,
// and the messages the plugin sends to the game's objects, each printed on a line.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // This only prints, whereas Unity delivers the message to the game object.
        System.out.println("UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}

/*
 * Stand-in for the Unity engine's UnityPlayer, which only a Unity game carries. It holds just the
 * member the plug-ins call and writes what the game would receive to the Android log.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    private static String TAG = "UnityPlayer";

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Logs only; Unity delivers the message to the game object.
        Log.i(TAG, "UnitySendMessage: " + gameObject + "." + methodName + "(" + message + ")");
    }
}

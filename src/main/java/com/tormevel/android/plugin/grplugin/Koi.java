package com.tormevel.android.plugin.grplugin;

import com.unity3d.player.UnityPlayer;

/**
 * Hands messages from the plug-in to the game object named "Koi".
 */
public class Koi {
    /**
     * Must match the game object's name in the scene exactly; renaming either breaks delivery.
     */
    private static final String KOI_OBJECT = "Koi";

    public static void sendMessageToKoiObject(String methodName, String message) {
        UnityPlayer.UnitySendMessage(KOI_OBJECT, methodName, message);
    }
}

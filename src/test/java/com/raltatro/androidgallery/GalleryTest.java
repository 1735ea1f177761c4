/*
 * Checks that Gallery asks for an image pick on start and then, for each kind of result, either
 * sends the chosen file path to the Unity object AndroidGallery or sends nothing, finishing in
 * every case. setUp registers MediaProvider and captures the pick request that each test answers.
 */
package com.raltatro.androidgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private Gallery gallery;
    private IntentForResult pick;

    @Before
    public void setUp() {
        // Must come before the activity is built so the URIs handed back resolve through
        // MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        gallery = Robolectric.buildActivity(Gallery.class).setup().get();
        pick = shadowOf(gallery).getNextStartedActivityForResult();
    }

    /**
     * UnityPlayer.UnitySendMessage logs under this tag, so these items are the messages the game
     * would receive.
     */
    private static List<ShadowLog.LogItem> unityMessages() {
        return ShadowLog.getLogsForTag("UnityPlayer");
    }

    @Test
    public void chosenImagePathReachesUnityAndFinishes() {
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(MediaProvider.IMAGE));
        // Exactly one message, so a path is sent once per pick.
        assertEquals(1, unityMessages().size());
        assertEquals("UnitySendMessage: AndroidGallery.OnImageSelect(" + MediaProvider.pathOf(MediaProvider.IMAGE) + ")",
                unityMessages().get(0).msg);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void cancelledPickSendsNothingAndFinishes() {
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(unityMessages().isEmpty());
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void pickWithNoRowSendsNothingAndFinishes() {
        // DELETED yields an empty cursor, so even a RESULT_OK pick must produce no message.
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(MediaProvider.DELETED));
        assertTrue(unityMessages().isEmpty());
        assertTrue(gallery.isFinishing());
    }
}

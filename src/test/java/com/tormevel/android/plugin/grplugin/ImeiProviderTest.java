/*
 * Checks that imeiProvider requests READ_PHONE_STATE with request code 0 on start, then sends the
 * device id or the text null to Koi.OnFetchIMEI depending on the answer, and that
 * GetImeiPermission logs the Wi-Fi MAC address under tag "IMEI". The answer helper runs the whole
 * request-and-response cycle and returns the first message logged under "UnityPlayer", which is
 * where Koi.sendMessageToKoiObject ends up.
 */
package com.tormevel.android.plugin.grplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ImeiProviderTest {
    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Builds a fresh provider each call, checks the request it made, answers it with the given
     * result and returns the first Unity message.
     */
    private static String answer(int result) {
        imeiProvider provider = Robolectric.buildActivity(imeiProvider.class).setup().get();
        PermissionsRequest request = shadowOf(provider).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        assertEquals(0, request.requestCode);
        // Answers with request code 0, which the assertion above confirmed, and puts the given
        // result in grantResults.
        provider.onRequestPermissionsResult(0, PHONE_STATE, new int[]{result});
        return ShadowLog.getLogsForTag("UnityPlayer").get(0).msg;
    }

    @Test
    public void grantedRequestSendsTheImeiToKoi() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        // The device id and the granted permission are both set up before answer() builds the
        // provider.
        shadowOf(context).grantPermissions(PHONE_STATE);
        assertEquals("UnitySendMessage: Koi.OnFetchIMEI(356938035643809)", answer(PackageManager.PERMISSION_GRANTED));
    }

    @Test
    public void refusedRequestSendsNull() {
        // No device id or grant is set up here; a denial is expected to send the literal text
        // null.
        assertEquals("UnitySendMessage: Koi.OnFetchIMEI(null)", answer(PackageManager.PERMISSION_DENIED));
    }

    @Test
    public void getImeiPermissionLogsTheMacAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // ShadowWifiInfo.newInstance gives a WifiInfo whose MAC can be set, and it is installed as
        // the connection info of the application context's WifiManager.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("aa:bb:cc:dd:ee:ff");
        shadowOf((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        new imeiProvider().GetImeiPermission(activity);
        // The MAC must be the first message under "IMEI", matching the value installed above.
        assertEquals("aa:bb:cc:dd:ee:ff", ShadowLog.getLogsForTag("IMEI").get(0).msg);
    }
}

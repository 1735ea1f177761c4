/*
 * Requests the phone-state permission as soon as this activity is created and, once the user
 * answers, hands the device identifier to Koi.sendMessageToKoiObject under the name OnFetchIMEI.
 * onCreate stores the telephony service before asking, so the result handler can read the
 * identifier from it later. The identifier field stays null when the permission is refused.
 * GetImeiPermission separately logs the Wi-Fi MAC address of the given activity.
 */
package com.tormevel.android.plugin.grplugin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

public class imeiProvider extends Activity {

    TelephonyManager telephonyManager;
    String IMEI_Number_Holder;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only acts on answers
     * carrying this value.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_PHONE_STATE = 0;

    private static final String KOI_IMEI_CALL_BACK = "OnFetchIMEI";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The answer arrives later in onRequestPermissionsResult, not as a return from this call.
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, MY_PERMISSIONS_REQUEST_READ_PHONE_STATE);
    }

    @SuppressLint("MissingPermission")
    public void GetImeiPermission(final Activity activity) {
        WifiManager manager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        String macAddress = info.getMacAddress();
        Log.d("IMEI", macAddress);
        Log.d("IMEI", "onCreate: permission is granted" + macAddress);
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_PHONE_STATE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.d("IMEI", "onCreate: " + "permission is granted");

                    IMEI_Number_Holder = telephonyManager.getDeviceId();
                    Log.d("IMEI", "onCreate: " + IMEI_Number_Holder);

                } else {
                    Log.d("IMEI", "onCreate: " + "permission is not granted");
                }

                // Runs for granted and refused answers alike, so the callback gets whatever the
                // field holds, null if the identifier was never read.
                Koi.sendMessageToKoiObject(KOI_IMEI_CALL_BACK, IMEI_Number_Holder);
                return;
            }
        }
    }
}

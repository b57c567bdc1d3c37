/*
 * Computes one device identifier per process, stores it in the static device_id, and formats it as
 * an uppercase hex SHA-1 digest. The first constructor call picks the input to hash. Guest users
 * who have a stored positive "device_id_long" get that timestamp. Everyone else gets the telephony
 * device id, or ANDROID_ID, joined with the Wi-Fi MAC and Bluetooth address. getInstance creates
 * the single instance lazily. getDeviceId reconciles the computed id with the copy saved under
 * "device_id", and changeDeviceToRandom swaps the id for a hash of the current time.
 */
package com.quadator.consumption.unacademyapp.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceIdFactory {
    /**
     * Static and volatile so the double-checked lock in the constructor publishes the value to
     * other threads; once set, every later construction skips the whole computation.
     */
    public static volatile String device_id = null;
    public static DeviceIdFactory instance;

    public DeviceIdFactory(Context context) {

        if (device_id == null) {
            synchronized (DeviceIdFactory.class) {
                if (device_id == null) {
                    // The preference default of 0 makes a missing stored value fail the "> 0"
                    // test, so only guests with a saved timestamp take this shortcut.
                    if (QuadatorApplication.getInstance().getBooleanPreference("use_as_guest_user", false) && QuadatorApplication.getInstance().getLongPreference("device_id_long", 0) > 0) {
                        // The check above has just found a stored positive value, so the
                        // current-time default passed here is not expected to be used.
                        device_id = getHash(Long.toString(QuadatorApplication.getInstance().getLongPreference("device_id_long", System.currentTimeMillis())));
                        return;
                    }
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                    // When READ_PHONE_STATE is granted and the telephony device id can be read, it
                    // replaces ANDROID_ID instead of being combined with it.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        try {
                            // If getDeviceId throws, the assignment never happens and androidId
                            // keeps the ANDROID_ID value read above.
                            androidId = tm.getDeviceId();
                        } catch (SecurityException ex) {
                        }
                    }
                    WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    String macAddress = manager.getConnectionInfo().getMacAddress();
                    // This placeholder text remains when the adapter lookup throws, for example
                    // when getDefaultAdapter returns null on a device without Bluetooth.
                    String bluetoothAddress = "BluetoothAddress";
                    try {
                        bluetoothAddress = BluetoothAdapter.getDefaultAdapter().getAddress();
                    } catch (Exception ex) {
                    }
                    // Java string concatenation turns any null part into the text "null", so the
                    // result is never null.
                    device_id = androidId + macAddress + bluetoothAddress;

                    if (!device_id.isEmpty() && device_id != null) {
                        device_id = getHash(device_id);
                    } else {
                        // Reuses a previously stored timestamp if there is one. Otherwise it
                        // stores the current time, so later runs hash the same number.
                        long curr = QuadatorApplication.getInstance().getLongPreference("device_id_long", System.currentTimeMillis());
                        QuadatorApplication.getInstance().setLongPreference("device_id_long", curr);
                        device_id = getHash(Long.toString(curr));
                    }
                }
            }
        }
    }

    /**
     * Replaces the shared id for all users of the class and persists the new timestamp, so a later
     * guest-path construction rebuilds the same hash. The "device_id" preference is left alone
     * until getDeviceId writes it.
     */
    public void changeDeviceToRandom() {
        long curr = System.currentTimeMillis();
        QuadatorApplication.getInstance().setLongPreference("device_id_long", curr);
        device_id = getHash(Long.toString(curr));
    }

    /**
     * Hashes the UTF-8 bytes with SHA-1 and writes each of the 20 digest bytes as two uppercase
     * hex digits, giving 40 characters. The Formatter treats a Byte as unsigned, so -1 becomes
     * "FF" and 10 becomes "0A".
     */
    public static String getHash(String s) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        byte[] hash = null;
        try {
            hash = digest.digest(s.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder hexString = new StringBuilder();
        for (byte aHash : hash) {
            hexString.append(String.format("%02X", aHash));
        }
        return hexString.toString();
    }

    /**
     * For non-guests the first saved id wins: it is returned from then on, and device_id only
     * fills an empty preference. For guests the preference is always overwritten with the current
     * device_id.
     */
    public String getDeviceId() {
        String preferenceDeviceId = QuadatorApplication.getInstance().getPreference("device_id");
        if (!QuadatorApplication.getInstance().getBooleanPreference("use_as_guest_user", false)) {
            if (preferenceDeviceId == null || preferenceDeviceId.isEmpty()) {
                QuadatorApplication.getInstance().setPreference("device_id", device_id);
            } else {
                return preferenceDeviceId;
            }
        } else {
            QuadatorApplication.getInstance().setPreference("device_id", device_id);
        }
        return device_id;
    }

    public static void initInstance(Context context)
    {
        // Only the first call's context is used; later calls return the existing instance.
        if (instance == null)
        {
            // Create the instance
            instance = new DeviceIdFactory(context);
        }
    }

    public static DeviceIdFactory getInstance(Context context)
    {
        // Return the instance
        initInstance(context);
        return instance;
    }
}

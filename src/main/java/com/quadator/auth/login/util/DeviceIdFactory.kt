/*
 * Builds and caches a hashed device identifier. initInstance must run first: it creates the
 * preference store and computes the id, and reading either lateinit field earlier throws. Guest
 * users with a positive stored long get a hash of that number. Everyone else gets a hash of the
 * telephony or Android id, the Wi-Fi MAC and the Bluetooth address. getDeviceId then reconciles
 * that cached value with the stored "device_id" string.
 */
package com.quadator.auth.login.util

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.quadator.consumption.databaseModule.preference.AppSharedPreference

object DeviceIdFactory {

    @Volatile
    private lateinit var appSharedPreference: AppSharedPreference

    @Volatile
    private lateinit var deviceId: String

    fun initInstance(application: Application, applicationId: String) {
        appSharedPreference = AppSharedPreference(applicationId, application)
        initDeviceId(application)
    }

    fun initDeviceId(context: Context) {
        // The id is computed only once per process, and later calls keep the first value even if
        // the preferences change.
        if (!::deviceId.isInitialized) {
            if (appSharedPreference.getBoolean(
                    "use_as_guest_user"
                ) && appSharedPreference.getLong("device_id_long", 0) > 0
            ) {
                val deviceIdLong = appSharedPreference
                    .getLong("device_id_long", System.currentTimeMillis())
                deviceId = StringHashUtils.getHash(deviceIdLong.toString())
            } else {
                // A null telephony result becomes the text "null" in this template, and a failing
                // lookup contributes its fallback word instead.
                val id = "${getIdUsingTelephony(context)}${getWifiMacAddress(context)}${getBluetoothAddress()}"
                deviceId = StringHashUtils.getHash(id)
            }
        }
    }

    fun getWifiMacAddress(context: Context): String {
        return try {
            val wManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            wManager.connectionInfo.macAddress
        } catch (e: Exception) {
            "WifiMacAddress"
        }
    }

    fun getBluetoothAddress(): String {
        return try {
            val btAdapter = BluetoothAdapter.getDefaultAdapter()
            btAdapter.address
        } catch (e: Exception) {
            "BluetoothAddress"
        }
    }

    /**
     * Starts from ANDROID_ID and replaces it with the telephony id only when READ_PHONE_STATE is
     * granted; any exception leaves the ANDROID_ID value in place.
     */
    fun getIdUsingTelephony(context: Context): String? {
        var deviceId: String? = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
        try {
            val permission = ContextCompat
                .checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            if (permission == PackageManager.PERMISSION_GRANTED) {
                val telephonyService: TelephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                deviceId = telephonyService.deviceId
            }
        } catch (ignored: Exception) {
        }
        return deviceId
    }

    fun getDeviceId(): String {
        var deviceId = appSharedPreference.getString("device_id")
        // Guests always have the computed id written over the stored one. Others keep a non-empty
        // stored id, so a saved "ABC" is returned unchanged.
        if (appSharedPreference.getBoolean("use_as_guest_user", false)
            || deviceId.isNullOrEmpty()) {
            appSharedPreference.setString("device_id", this.deviceId)
            deviceId = this.deviceId
        }
        return deviceId
    }
}

/*
 * Produces a device identifier as an uppercase hex SHA-1 string, kept in a volatile field and
 * copied into shared preferences. initInstance must run before any method that reads
 * appSharedPreference, since that field is lateinit. It computes the id once, either from a stored
 * timestamp in guest mode or from telephony, Wi-Fi and Bluetooth values joined together.
 * changeDeviceToRandom replaces the id with a hash of the current time and stores that time.
 * getDeviceId returns the saved preference value, but overwrites it with the cached id in guest
 * mode or when it is missing.
 */
package com.quadator.consumption.unacademyapp.utils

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
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DeviceIdFactory {

    @Volatile
    private lateinit var appSharedPreference: AppSharedPreference

    @Volatile
    private lateinit var deviceId: String

    fun initInstance(application: Application){
        appSharedPreference = AppSharedPreference("com.unacademyapp", application)
        initDeviceId(application)
    }


    fun initDeviceId(context: Context){
        // Only the first call computes the id; later calls keep it even if the inputs have
        // changed.
        if (!::deviceId.isInitialized) {

            // A positive stored value comes from changeDeviceToRandom, so this branch rebuilds the
            // same id after a restart.
            if (appSharedPreference.getBoolean("use_as_guest_user") && appSharedPreference.getLong("device_id_long", 0) > 0 ){
                // The currentTimeMillis default is never used here, because the condition above
                // already confirmed a stored value greater than zero.
                deviceId = getHash(appSharedPreference.getLong("device_id_long",System.currentTimeMillis()).toString())

            } else {
                // Kotlin's String?.plus turns a null telephony id into the text "null", so the
                // hash always gets some input.
                val deviceId = (getIdUsingTelephony(context) + getWifiMacAddress(context) + getBluetoothAddress())
                this.deviceId = getHash(deviceId)
            }

        }
    }

    fun getWifiMacAddress(context: Context): String {
        return try {
            // Any exception yields the fixed placeholder text, so the joined id still has a value.
            val manager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info = manager.connectionInfo
            info.macAddress
        } catch (e: Exception) {
            "WifiMacAddress"
        }
    }

    fun getBluetoothAddress(): String {
        return try {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            bluetoothAdapter.address
        } catch (e: Exception) {
            "BluetoothAddress"
        }
    }


    fun getIdUsingTelephony(context: Context): String? {
        // Starts with ANDROID_ID. It is replaced only when READ_PHONE_STATE is granted and the
        // telephony call does not throw.
        var deviceIdTelephony: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                deviceIdTelephony = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
            }
        } catch (e: Exception) {
            //permission can be denied by user.
        }

        return deviceIdTelephony
    }

    fun changeDeviceToRandom() {
        val curr = System.currentTimeMillis()
        appSharedPreference.setLong("device_id_long", curr)
        // The hash input matches the guest branch of initDeviceId: the stored millis formatted as
        // a string.
        deviceId = getHash(curr.toString())
    }

    fun getDeviceId(): String?{

        var deviceId = appSharedPreference.getString("device_id")

        // In guest mode the saved value is overwritten on every call, so the randomised id takes
        // precedence.
        if (appSharedPreference.getBoolean("use_as_guest_user", false) || deviceId == null || deviceId.isEmpty()) {
            appSharedPreference.setString("device_id", this.deviceId)
            deviceId = this.deviceId
        }

        return deviceId

    }

    fun getHash(stringToHash:String): String{
        var digest: MessageDigest? = null
        try {
            digest = MessageDigest.getInstance("SHA-1")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        val result = digest?.digest(stringToHash.toByteArray(StandardCharsets.UTF_8))
        val hash = result?.let { bytes ->
            val sb = StringBuilder()
            for (b in bytes) {
                // Each of SHA-1's 20 bytes becomes two uppercase hex digits, giving 40 characters;
                // Formatter treats a negative byte as unsigned, so -1 becomes "FF".
                sb.append(String.format("%02X", b))
            }
            sb.toString()
        }
        // If SHA-1 is unavailable, the input is returned unhashed.
        return hash ?: stringToHash
    }


}

/*
 * Computes a hash of the Device's string form and keeps it in app preferences, so the registration
 * code can tell whether the data it would post has changed. getFingerprint has no side effects,
 * and setDeviceDataFingerprint is the only writer.
 */
package com.quadator.consumption.unacademyapp.utils

import com.quadator.auth.login.util.StringHashUtils
import com.quadator.consumption.databaseModule.preference.AppSharedPreference
import com.quadator.consumption.entitiesModule.authModel.Device

class DeviceRegistrationPostDataFingerprintChecker(
    private val appSharedPreference: AppSharedPreference,
) {
    fun getFingerprint(device: Device): String {
        val hashCode = device.toString()
        return StringHashUtils.getHash(hashCode)
    }

    fun getPreviousDeviceDataFingerprint(): String? {
        // Returns null before any successful registration, and null never equals a computed
        // fingerprint, so registration proceeds.
        return appSharedPreference.getString(SAVED_DEVICE_REGISTRATION_POST_DATA_FRINGERPRINT, null)
    }

    fun setDeviceDataFingerprint(hashCode: String) {
        appSharedPreference.setString(SAVED_DEVICE_REGISTRATION_POST_DATA_FRINGERPRINT, hashCode)
    }

    companion object {
        const val SAVED_DEVICE_REGISTRATION_POST_DATA_FRINGERPRINT = "saved_device_registration_post_data_fingerprint"
    }
}

/*
 * Writes device and app facts into the payload: the device id, fixed platform and OS labels, the
 * OS release, the root and emulator flags passed by the caller, the app version and build number,
 * and the dark mode setting.
 */
package com.quadator.consumption.unacademyapp.segment.datapoints.global

import android.os.Build
import com.quadator.auth.login.util.DeviceIdFactory
import com.quadator.consumption.analyticsmodule.datapoint.DataPoint
import java.util.Locale

class PlatformDataPoint(
    private val isDarkModeOn: Boolean,
    private val isRooted: Boolean,
    private val isEmulator: Boolean
) : DataPoint() {
    override fun fill() {
        payload.put(
            "device_id",
            DeviceIdFactory.getDeviceId()
        )
        payload.put("platform", "Android")
        payload.put("is_device_rooted", isRooted)
        payload.put("is_device_emulator", isEmulator)
        payload.put("os", "Android")
        payload.put("os_version", Build.VERSION.RELEASE)
        payload.put(
            "browser",
            "NA"
        )
        // Version and build number are fixed literals in this file and are not read from the
        // build.
        payload.put("app_version", "6.161.0")
        payload.put("app_build_number", 197495)
        // "true"/"false" with the first letter in title case
        payload.put(
            "dark_mode",
            isDarkModeOn.toString().replaceFirstChar {
                // Locale.ENGLISH keeps the case mapping the same whatever the device locale is, so
                // false always becomes "False".
                if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString()
            }
        )
    }
}

package com.quadator.consumption.unacademyapp.utils

import android.app.Application
import android.os.Build
import com.quadator.consumption.unacademyapp.BuildConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The device and app details that go with traces and device events. Dark mode is the only value
 * that changes while the app runs; the theme helper reports it.
 */
@Singleton
class DeviceDetailsUtils @Inject constructor(private val application: Application) {

    @Volatile
    private var isDarkModeOn: Boolean = false

    fun updateDarkModeValue(isDarkModeOn: Boolean) {
        this.isDarkModeOn = isDarkModeOn
    }

    val traceAttributes: Map<String, String?>
        get() = hashMapOf(
            "device_model" to Build.MODEL,
            "device_manufacturer" to Build.MANUFACTURER,
            "os_version" to Build.VERSION.RELEASE,
            "app_version" to BuildConfig.VERSION_NAME,
            "app_version_code" to BuildConfig.VERSION_CODE.toString(),
            "dark_mode" to isDarkModeOn.toString(),
            "screen_density" to application.resources.displayMetrics.density.toString()
        )

    fun getCommonDeviceEventAttributes(): HashMap<String, Any> {
        val attributes = HashMap<String, Any>()
        traceAttributes.forEach { (key, value) -> if (value != null) attributes[key] = value }
        return attributes
    }
}

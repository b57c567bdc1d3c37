/*
 * Reports whether the device looks rooted, using RootBeer, or looks like an emulator, using Build
 * fields and a kernel property. The emulator answer is kept in a nullable field after the first
 * check.
 */
package com.quadator.consumption.unacademyapp.utils

import android.content.Context
import android.os.Build

import com.scottyab.rootbeer.RootBeer

class AnomalyDeviceDetector(private val context: Context) {
    private var isRooted: Boolean? = null
    private var isProbablyRunningOnEmulator: Boolean? = null

    fun isRooted(): Boolean {
        return isRooted ?: RootBeer(context).isRooted
    }

    fun isEmulator(): Boolean {
        // Null means not checked yet. After the first call, the stored answer is returned without
        // reading Build again.
        if (isProbablyRunningOnEmulator != null) return isProbablyRunningOnEmulator as Boolean
        // && binds tighter than ||, so the six sdk_gphone conditions form one group and each later
        // condition is enough on its own. For example, a FINGERPRINT starting with "generic"
        // returns true whatever the other fields are. A QC_Reference_Phone board counts only when
        // the manufacturer is not Xiaomi, compared ignoring case.
        if (Build.FINGERPRINT.startsWith("google/sdk_gphone_")
            && Build.FINGERPRINT.endsWith(":user/release-keys")
            && Build.MANUFACTURER == "Google" && Build.PRODUCT.startsWith("sdk_gphone_")
            && Build.BRAND == "google"
            && Build.MODEL.startsWith("sdk_gphone_")
            || Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || (Build.BOARD == "QC_Reference_Phone" && !"Xiaomi".equals(
                Build.MANUFACTURER,
                ignoreCase = true
            ))
            || Build.MANUFACTURER.contains("Genymotion")
            || Build.HOST == "Build2"
            || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
            || "google_sdk" == Build.PRODUCT
            || SystemProperties.getProp("ro.kernel.qemu") == "1"
        ) {
            isProbablyRunningOnEmulator = true
            return true
        }
        // Both outcomes are stored, so the property lookup and string checks run once per detector
        // instance.
        isProbablyRunningOnEmulator = false
        return false
    }

    companion object {
        private val ROOT_INDICATORS = arrayOf(
            "/system/xbin/su",
            "/system/bin/su",
            "/system/app/Superuser.apk",
            "/system/app/SuperSU.apk",
            "/system/app/Superuser",
            "/system/app/SuperSU",
            "/system/xbin/daemonsu",
            "/su/bin"
        )
    }
}

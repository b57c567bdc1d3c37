/*
 * Rebuilds the connecting screen's navigation arguments from a Bundle, and uses a timeout of 120
 * when the key is absent.
 */
package com.quadator.livementorship.lmpsales

import android.os.Bundle
import androidx.navigation.NavArgs

data class LmpSalesConnectingFragmentArgs(
    val timeout: Long = 120L
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LmpSalesConnectingFragmentArgs {
            bundle.classLoader = LmpSalesConnectingFragmentArgs::class.java.classLoader
            val __timeout : Long
            // The key is checked first because Bundle.getLong returns 0 for a missing key, which
            // would replace the 120 default.
            if (bundle.containsKey("timeout")) {
                __timeout = bundle.getLong("timeout")
            } else {
                __timeout = 120L
            }
            return LmpSalesConnectingFragmentArgs(__timeout)
        }
    }
}

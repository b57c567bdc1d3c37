/*
 * Holds the connecting screen's navigation argument. The timeout is read from the bundle key
 * "timeout" and falls back to 120 when the key is absent, which matches the constructor default.
 */
package com.quadator.unacademyhome.lmp

import android.os.Bundle
import androidx.navigation.NavArgs

data class LmpConnectingFragmentArgs(
    val timeout: Long = 120
) : NavArgs {
    @Suppress("unchecked_cast")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LmpConnectingFragmentArgs {
            bundle.classLoader = LmpConnectingFragmentArgs::class.java.classLoader
            val __timeout : Long
            if (bundle.containsKey("timeout")) {
                __timeout = bundle.getLong("timeout")
            } else {
                __timeout = 120
            }
            return LmpConnectingFragmentArgs(__timeout)
        }
    }
}

/*
 * Holds the one navigation argument, isNew, and rebuilds it from a Bundle through fromBundle,
 * which uses false when the key is missing.
 */
package com.quadator.livementorship.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class LMPauseCallSlotSelectionFragmentArgs(val isNew: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LMPauseCallSlotSelectionFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = LMPauseCallSlotSelectionFragmentArgs::class.java.classLoader
            val __isNew : Boolean
            if (bundle.containsKey("isNew")) {
                __isNew = bundle.getBoolean("isNew")
            } else {
                __isNew = false
            }
            return LMPauseCallSlotSelectionFragmentArgs(__isNew)
        }
    }
}

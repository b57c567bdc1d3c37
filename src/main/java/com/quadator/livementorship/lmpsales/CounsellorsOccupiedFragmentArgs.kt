/*
 * Holds the fragment's single navigation argument and rebuilds it from a Bundle; a missing key
 * gives false, the same as the constructor default.
 */
package com.quadator.livementorship.lmpsales

import android.os.Bundle
import androidx.navigation.NavArgs

data class CounsellorsOccupiedFragmentArgs(
        val shouldCallCancel: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CounsellorsOccupiedFragmentArgs {
            bundle.classLoader = CounsellorsOccupiedFragmentArgs::class.java.classLoader
            val __shouldCallCancel : Boolean
            if (bundle.containsKey("shouldCallCancel")) {
                __shouldCallCancel = bundle.getBoolean("shouldCallCancel")
            } else {
                __shouldCallCancel = false
            }
            return CounsellorsOccupiedFragmentArgs(__shouldCallCancel)
        }
    }
}

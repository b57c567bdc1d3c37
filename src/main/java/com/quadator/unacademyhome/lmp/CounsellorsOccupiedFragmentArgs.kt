/*
 * Holds the screen's navigation arguments and rebuilds them from a Bundle.
 */
package com.quadator.unacademyhome.lmp

import android.os.Bundle
import androidx.navigation.NavArgs

data class CounsellorsOccupiedFragmentArgs(
    val shouldCallCancel: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CounsellorsOccupiedFragmentArgs {
            bundle.classLoader = CounsellorsOccupiedFragmentArgs::class.java.classLoader
            val __shouldCallCancel : Boolean
            // A missing key yields false, matching the constructor default, so a bundle without
            // the flag never triggers a session cancel.
            if (bundle.containsKey("shouldCallCancel")) {
                __shouldCallCancel = bundle.getBoolean("shouldCallCancel")
            } else {
                __shouldCallCancel = false
            }
            return CounsellorsOccupiedFragmentArgs(__shouldCallCancel)
        }
    }
}

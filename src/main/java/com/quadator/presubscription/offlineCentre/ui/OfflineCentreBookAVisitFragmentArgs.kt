/*
 * Turns a Bundle into typed arguments for the book-a-visit screen, treating a missing
 * is_bottom_tab_flow key as false.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfflineCentreBookAVisitFragmentArgs(
    val isBottomTabFlow:Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineCentreBookAVisitFragmentArgs {
            // Sets the class loader on the bundle before its contents are read.
            bundle.setClassLoader(OfflineCentreBookAVisitFragmentArgs::class.java.classLoader)
            val isBottomTabFlow : Boolean
            // containsKey lets a missing key fall back to the same default as the constructor.
            if (bundle.containsKey("is_bottom_tab_flow")) {
                isBottomTabFlow = bundle.getBoolean("is_bottom_tab_flow")
            } else {
                isBottomTabFlow = false
            }
            return OfflineCentreBookAVisitFragmentArgs(isBottomTabFlow)
        }
    }
}

/*
 * Rebuilds the centre-list bottom sheet's arguments from a Bundle. When a key is absent, it uses
 * the same defaults as the detail screen's direction: no selected centre, and location enabled.
 */
package com.quadator.presubscription.offlineCentre.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfflineCentresListBottomSheetFragmentArgs(
    val selectedCentreUid: String? = null,
    val isLocationEnabled: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfflineCentresListBottomSheetFragmentArgs {
            bundle.classLoader = OfflineCentresListBottomSheetFragmentArgs::class.java.classLoader
            // The containsKey checks tell a missing key from a stored value. A missing boolean
            // gives true rather than getBoolean's own false, and a stored null uid stays null.
            return OfflineCentresListBottomSheetFragmentArgs(
                if (bundle.containsKey("selected_centre_uid")) bundle.getString("selected_centre_uid") else null,
                if (bundle.containsKey("is_location_enabled")) bundle.getBoolean("is_location_enabled") else true
            )
        }
    }
}

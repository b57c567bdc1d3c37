/*
 * Rebuilds the bottom sheet's two navigation arguments from a Bundle. Both goal_uid and
 * click_source are required and must be non-null. A missing key or a null value throws
 * IllegalArgumentException, with a message that names the key.
 */
package com.quadator.notes.ui

import android.os.Bundle

import androidx.navigation.NavArgs

data class NotesBuySubBottomSheetArgs(
    val goalUid: String, val clickSource: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotesBuySubBottomSheetArgs {
            // Sets the class loader so the bundle can unparcel values with this module's classes.
            bundle.setClassLoader(NotesBuySubBottomSheetArgs::class.java.classLoader)
            val __goalUid: String
            // For example, a bundle with goal_uid set to "g1" but no click_source passes this
            // check and then throws at the click_source branch.
            if (bundle.containsKey("goal_uid")) {
                __goalUid = bundle.getString("goal_uid")
                    ?: throw IllegalArgumentException("Argument \"goal_uid\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"goal_uid\" is missing and does not have an android:defaultValue")
            }
            val __clickSource: String
            if (bundle.containsKey("click_source")) {
                __clickSource = bundle.getString("click_source")
                    ?: throw IllegalArgumentException("Argument \"click_source\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"click_source\" is missing and does not have an android:defaultValue")
            }
            return NotesBuySubBottomSheetArgs(__goalUid, __clickSource)
        }
    }
}

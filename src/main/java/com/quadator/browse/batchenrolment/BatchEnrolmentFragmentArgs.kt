/*
 * Reads the required goal_uid string from a navigation argument Bundle into a typed holder,
 * throwing rather than yielding a null goal.
 */
package com.quadator.browse.batchenrolment

import android.os.Bundle

import androidx.navigation.NavArgs

data class BatchEnrolmentFragmentArgs(
    val goalUid: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatchEnrolmentFragmentArgs {
            // Set before any read so that parcelled values resolve with this class's loader.
            bundle.classLoader = BatchEnrolmentFragmentArgs::class.java.classLoader
            val goalUid : String?
            if (bundle.containsKey("goal_uid")) {
                goalUid = bundle.getString("goal_uid")
                // A key that is present with a null value is rejected just like a missing key,
                // each with its own message.
                if (goalUid == null) {
                    throw IllegalArgumentException("Argument \"goal_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goal_uid\" is missing and does not have an android:defaultValue")
            }
            return BatchEnrolmentFragmentArgs(goalUid)
        }
    }
}

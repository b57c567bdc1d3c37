/*
 * Rebuilds the batch rating screen's two required string arguments from a Bundle, throwing
 * IllegalArgumentException if either key is absent or holds null, so fromBundle never returns an
 * object with a missing uid.
 */
package com.quadator.planner.batchrating

import android.os.Bundle
import androidx.navigation.NavArgs

data class BatchRatingFragmentArgs(
        val goalUid: String,
        val batchUid: String
     ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatchRatingFragmentArgs {
            // Sets the class loader before any read, so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(BatchRatingFragmentArgs::class.java.classLoader)
            val __goalUid : String?
            if (bundle.containsKey("goal_uid")) {
                __goalUid = bundle.getString("goal_uid")
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps goalUid non-null.
                if (__goalUid == null) {
                    throw IllegalArgumentException("Argument \"goal_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goal_uid\" is missing and does not have an android:defaultValue")
            }
            val __batchUid : String?
            if (bundle.containsKey("batch_uid")) {
                __batchUid = bundle.getString("batch_uid")
                if (__batchUid == null) {
                    throw IllegalArgumentException("Argument \"batch_uid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"batch_uid\" is missing and does not have an android:defaultValue")
            }
            return BatchRatingFragmentArgs(__goalUid, __batchUid)
        }
    }
}

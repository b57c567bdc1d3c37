/*
 * Carries the confirmation type given to the batch feedback screen. fromBundle reads it from the
 * "confimation_type" Bundle entry.
 */
package com.quadator.batch.primarybatch

import android.os.Bundle
import androidx.navigation.NavArgs

data class BatchFeedbackFragmentArgs(
    val confimationType: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatchFeedbackFragmentArgs {
            bundle.classLoader = BatchFeedbackFragmentArgs::class.java.classLoader
            val __confimationType : Int
            // When the entry is absent the value stays 0, which matches the constructor default.
            if (bundle.containsKey("confimation_type")) {
                __confimationType = bundle.getInt("confimation_type")
            } else {
                __confimationType = 0
            }
            return BatchFeedbackFragmentArgs(__confimationType)
        }
    }
}

/*
 * Holds the confirmation-type navigation argument for the feedback screen. fromBundle reads
 * "confimation_type" from a Bundle and uses 0 when it is missing; the fragment treats only 1 as
 * leaving, so 0 behaves like joining.
 */
package com.quadator.unacademyhome.batch.primarybatch

import android.os.Bundle
import androidx.navigation.NavArgs

data class BatchFeedbackFragmentArgs(
    val confimationType: Int = 0,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatchFeedbackFragmentArgs {
            bundle.setClassLoader(BatchFeedbackFragmentArgs::class.java.classLoader)
            val __confimationType: Int
            if (bundle.containsKey("confimation_type")) {
                __confimationType = bundle.getInt("confimation_type")
            } else {
                __confimationType = 0
            }
            return BatchFeedbackFragmentArgs(__confimationType)
        }
    }
}

/*
 * Holds the single navigation argument for the batch confirmation screen. fromBundle rebuilds it
 * from a Bundle, reading the "confimation_type" int.
 */
package com.quadator.unacademyhome.batch.primarybatch

import android.os.Bundle
import androidx.navigation.NavArgs

data class BatchConfirmationFragmentArgs(
    val confimationType: Int = 0,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BatchConfirmationFragmentArgs {
            bundle.setClassLoader(BatchConfirmationFragmentArgs::class.java.classLoader)
            val __confimationType: Int
            // When the key is absent the value falls back to 0, the same as the constructor
            // default.
            if (bundle.containsKey("confimation_type")) {
                __confimationType = bundle.getInt("confimation_type")
            } else {
                __confimationType = 0
            }
            return BatchConfirmationFragmentArgs(__confimationType)
        }
    }
}

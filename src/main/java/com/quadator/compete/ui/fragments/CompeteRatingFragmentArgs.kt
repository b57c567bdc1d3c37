/*
 * Holds the rating screen's navigation arguments and rebuilds them from a Bundle. goal_uid is
 * required and may not be null, while coming_from is optional.
 */
package com.quadator.compete.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CompeteRatingFragmentArgs(
        val goalUid: String,
        val comingFrom: String? = null
) : NavArgs {
        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): CompeteRatingFragmentArgs {
                        // The class loader is set before any values are read from the bundle.
                        bundle.classLoader = CompeteRatingFragmentArgs::class.java.classLoader
                        val goalUid : String?
                        if (bundle.containsKey("goal_uid")) {
                                goalUid = bundle.getString("goal_uid")
                                if (goalUid == null) {
                                        throw IllegalArgumentException("Argument \"goal_uid\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"goal_uid\" is missing and does not have an android:defaultValue")
                        }
                        val comingFrom : String?
                        if (bundle.containsKey("coming_from")) {
                                comingFrom = bundle.getString("coming_from")
                        } else {
                                comingFrom = null
                        }
                        return CompeteRatingFragmentArgs(goalUid, comingFrom)
                }
        }

}

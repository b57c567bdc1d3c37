/*
 * Carries three optional string arguments for the see-all daily practice screen and rebuilds them
 * from a navigation Bundle through fromBundle. A key that is absent from the bundle yields null,
 * so a caller may pass any subset of the three.
 */
package com.quadator.practice.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SeeAllDailyPracticeFragmentArgs(
    val educatorUid: String? = null,
    val educatorName: String? = null,
    val goalUid: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeAllDailyPracticeFragmentArgs {
            // Sets the class loader the Bundle uses to unparcel its contents, before any value is
            // read from it.
            bundle.classLoader = SeeAllDailyPracticeFragmentArgs::class.java.classLoader
            val educatorUid: String? = if (bundle.containsKey("educator_uid")) {
                bundle.getString("educator_uid")
            } else {
                null
            }
            val educatorName: String? = if (bundle.containsKey("educator_name")) {
                bundle.getString("educator_name")
            } else {
                null
            }
            val goalUid: String? = if (bundle.containsKey("goal_uid")) {
                bundle.getString("goal_uid")
            } else {
                null
            }
            return SeeAllDailyPracticeFragmentArgs(educatorUid, educatorName, goalUid)
        }
    }
}

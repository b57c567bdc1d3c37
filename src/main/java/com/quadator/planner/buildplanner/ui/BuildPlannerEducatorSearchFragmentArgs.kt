/*
 * Carries the goal_uid argument for the educator search screen and rebuilds it from a Bundle.
 * fromBundle accepts only a present, non-null goal_uid; a missing key or a null value throws
 * IllegalArgumentException because no default exists.
 */
package com.quadator.planner.buildplanner.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class BuildPlannerEducatorSearchFragmentArgs(
  val goalUid: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BuildPlannerEducatorSearchFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(BuildPlannerEducatorSearchFragmentArgs::class.java.classLoader)
      val __goalUid : String?
      if (bundle.containsKey("goal_uid")) {
        __goalUid = bundle.getString("goal_uid")
        if (__goalUid == null) {
          throw IllegalArgumentException("Argument \"goal_uid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goal_uid\" is missing and does not have an android:defaultValue")
      }
      return BuildPlannerEducatorSearchFragmentArgs(__goalUid)
    }
  }
}

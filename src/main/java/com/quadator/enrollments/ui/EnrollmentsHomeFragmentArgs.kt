/*
 * Holds the two string navigation arguments of the enrollments home screen and rebuilds them from
 * a Bundle. A missing key falls back to an empty string.
 */
package com.quadator.enrollments.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class EnrollmentsHomeFragmentArgs(
  val goalUid: String = "",
  val goalName: String = "",
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EnrollmentsHomeFragmentArgs {
      // The bundle uses this class's loader when it reads its values.
      bundle.classLoader = EnrollmentsHomeFragmentArgs::class.java.classLoader
      val __goalUid : String?
      if (bundle.containsKey("goal_uid")) {
        __goalUid = bundle.getString("goal_uid")
        // A key that is present but maps to null is rejected, unlike an absent key: goal_uid set
        // to null throws, while no goal_uid key gives "".
        if (__goalUid == null) {
          throw IllegalArgumentException("Argument \"goal_uid\" is marked as non-null but was passed a null value.")
        }
      } else {
        __goalUid = ""
      }
      val __goalName : String?
      if (bundle.containsKey("goal_name")) {
        __goalName = bundle.getString("goal_name")
        if (__goalName == null) {
          throw IllegalArgumentException("Argument \"goal_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        __goalName = ""
      }
      return EnrollmentsHomeFragmentArgs(__goalUid, __goalName)
    }
  }
}

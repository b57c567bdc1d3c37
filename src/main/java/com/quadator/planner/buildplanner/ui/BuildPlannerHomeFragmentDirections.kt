/*
 * Describes the two routes out of the home screen: to educator details with educator_uid, and to
 * educator search with goal_uid. The goal_uid key is the one
 * BuildPlannerEducatorSearchFragmentArgs.fromBundle requires, so the search screen can read the
 * goal. Each arguments getter builds a new Bundle on every read.
 */
package com.quadator.planner.buildplanner.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.planner.R

class BuildPlannerHomeFragmentDirections private constructor() {
  data class HomeToEducatorDetails(
    val educatorUid: String,
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_educator_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("educator_uid", this.educatorUid)
        return result
      }
  }

  data class HomeToEducatorSearch(
    val goalUid: String,
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_educator_search

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("goal_uid", this.goalUid)
        return result
      }
  }

  companion object {
    fun homeToEducatorDetails(educatorUid: String): NavDirections =
        HomeToEducatorDetails(educatorUid)

    /**
     * Callers get a NavDirections value to pass to a NavController's navigate.
     */
    fun homeToEducatorSearch(goalUid: String): NavDirections =
        HomeToEducatorSearch(goalUid)
  }
}

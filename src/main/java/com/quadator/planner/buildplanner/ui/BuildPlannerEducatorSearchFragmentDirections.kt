/*
 * Describes the move from educator search to educator details as the search_to_educator_details
 * action. Its arguments getter builds a new Bundle on each read, holding educator_uid. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.quadator.planner.buildplanner.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.planner.R

class BuildPlannerEducatorSearchFragmentDirections private constructor() {
  data class SearchToEducatorDetails(
    val educatorUid: String,
  ) : NavDirections {
    override val actionId: Int = R.id.search_to_educator_details

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("educator_uid", this.educatorUid)
        return result
      }
  }

  companion object {
    fun searchToEducatorDetails(educatorUid: String): NavDirections =
        SearchToEducatorDetails(educatorUid)
  }
}

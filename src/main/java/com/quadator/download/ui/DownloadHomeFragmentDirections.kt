/*
 * Creates navigation directions away from the download home screen: one destination takes three
 * optional arguments packed into a Bundle, the other takes only an action id. Callers get both
 * through the companion's factory functions, because the outer class cannot be instantiated.
 */
package com.quadator.download.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quadator.download.R

class DownloadHomeFragmentDirections private constructor() {
  data class GoToList(
    val isSpecial: Boolean = false,
    val courseUid: String? = null,
    val batchGroupName: String? = null
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.go_to_list

    /**
     * Builds a fresh Bundle on each read. isSpecial is always written, false by default, and null
     * strings are stored under their keys as null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSpecial", this.isSpecial)
        result.putString("courseUid", this.courseUid)
        result.putString("batchGroupName", this.batchGroupName)
        return result
      }
  }

  companion object {
    public fun goToList(
      isSpecial: Boolean = false,
      courseUid: String? = null,
      batchGroupName: String? = null
    ): NavDirections = GoToList(isSpecial, courseUid, batchGroupName)

    public fun goToCourses(): NavDirections = ActionOnlyNavDirections(R.id.go_to_courses)
  }
}

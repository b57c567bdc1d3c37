package com.quadator.consumption.unacademyapp.download.ui

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.quadator.consumption.unacademyapp.R

/**
 * Builds the NavDirections for the home screen's two actions. The private constructor leaves the
 * companion factories as the only entry points.
 */
class DownloadHomeFragmentDirections private constructor() {
  data class GoToList(
    val isSpecial: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.go_to_list

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, keyed isSpecial to match
        // DownloadedLessonsFragmentArgs.
        val result = Bundle()
        result.putBoolean("isSpecial", this.isSpecial)
        return result
      }
  }

  companion object {
    fun goToList(isSpecial: Boolean): NavDirections = GoToList(isSpecial)

    fun goToCourses(): NavDirections = ActionOnlyNavDirections(R.id.go_to_courses)
  }
}

/*
 * Builds the action from the question detail screen to the report screen. It packs objectId under
 * "object_id", the same key QuestionReportFragmentArgs.fromBundle reads back.
 */
package com.quadator.saved.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.saved.R

class SavedQuestionDetailFragmentDirections private constructor() {
  data class GoToReport(
    private val objectId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_report

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("object_id", this.objectId)
        return result
      }
  }

  public companion object {
    public fun goToReport(objectId: String): NavDirections = GoToReport(objectId)
  }
}

/*
 * Builds the navigation action from the paper-set topics screen to the questions screen, packing
 * an optional subject name into a Bundle for the destination.
 */
package com.quadator.askadoubt.ui.fragments.paperset

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

public class PaperSetTopicsFragmentDirections private constructor() {
  public data class ActionPaperSetTopicsToQuestions(
    public val papersetSubjectName: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paper_set_topics_to_questions

    /**
     * A new Bundle is built on each read, and a null subject name is still stored under its key as
     * a null value.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("paperset_subject_name", this.papersetSubjectName)
      return result
    }
  }

  public companion object {
    public fun actionPaperSetTopicsToQuestions(papersetSubjectName: String?): NavDirections =
        ActionPaperSetTopicsToQuestions(papersetSubjectName)
  }
}

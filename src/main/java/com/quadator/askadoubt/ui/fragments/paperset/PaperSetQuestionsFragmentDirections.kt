/*
 * Builds the navigation action from the paper-set questions screen to the question pill chooser.
 * It packs a required title and an optional subject name into a Bundle under fixed keys, and the
 * factory is the only entry point.
 */
package com.quadator.askadoubt.ui.fragments.paperset

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

class PaperSetQuestionsFragmentDirections private constructor() {
    data class ActionPaperSetToQuestionPillChooser(
        private val bottomSheetTitle: String,
        private val subjectName: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_paper_set_to_question_pill_chooser

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bottom_sheet_title", this.bottomSheetTitle)
                result.putString("subject_name", this.subjectName)
                return result
            }
    }

    companion object {
        fun actionPaperSetToQuestionPillChooser(
            bottomSheetTitle: String,
            subjectName: String?
        ): NavDirections = ActionPaperSetToQuestionPillChooser(bottomSheetTitle, subjectName)
    }
}

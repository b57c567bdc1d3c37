/*
 * Builds the navigation action from the chapters screen to the questions screen. The factory wraps
 * the subject name in a NavDirections whose action id selects that route, and whose arguments
 * bundle stores the name under "textbook_subject_name".
 */
package com.quadator.askadoubt.ui.fragments.textbook

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

class TextBookChaptersFragmentDirections private constructor() {

    companion object {
        fun actionTextBookChaptersToQuestions(textbookSubjectName: String?): NavDirections =
            ActionTextBookChaptersToQuestions(
                textbookSubjectName = textbookSubjectName
            )
    }

    data class ActionTextBookChaptersToQuestions(
        val textbookSubjectName: String? = null
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_text_book_chapters_to_questions

        /**
         * A new Bundle is built on each read; its key matches the one read by
         * TextBookQuestionsFragmentArgs.fromBundle.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("textbook_subject_name", textbookSubjectName) }
    }
}

/*
 * Builds the navigation action from the textbook questions screen to the question pill chooser,
 * carrying a required title and an optional subject name. The companion factory returns it as
 * NavDirections, and the arguments property packs both values into a fresh Bundle under fixed keys
 * on each read.
 */
package com.quadator.askadoubt.ui.fragments.textbook

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

/**
 * The private constructor leaves the companion and the nested class as the only usable parts.
 */
class TextBookQuestionsFragmentDirections private constructor() {

    class ActionTextBookToQuestionPillChooser(
        private val bottomSheetTitle: String,
        private val subjectName: String? = null
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_text_book_to_question_pill_chooser

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bottom_sheet_title", this.bottomSheetTitle)
                // A null subject name is still written under its key, as a null string.
                result.putString("subject_name", this.subjectName)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionTextBookToQuestionPillChooser) return false

            if (bottomSheetTitle != other.bottomSheetTitle) return false
            if (subjectName != other.subjectName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bottomSheetTitle.hashCode()
            // A null subject name adds 0, so the hash is then 31 times the title's hash.
            result = 31 * result + (subjectName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ActionTextBookToQuestionPillChooser(bottomSheetTitle=$bottomSheetTitle, subjectName=$subjectName)"
        }
    }

    companion object {
        /**
         * Callers must pass subjectName here, even though the class itself defaults it to null.
         */
        fun actionTextBookToQuestionPillChooser(
            bottomSheetTitle: String,
            subjectName: String?
        ): NavDirections = ActionTextBookToQuestionPillChooser(bottomSheetTitle, subjectName)
    }
}

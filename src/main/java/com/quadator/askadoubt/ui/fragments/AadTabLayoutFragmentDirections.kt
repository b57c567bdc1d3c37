/*
 * Defines the two navigation actions that leave the tab layout screen: one to a chapter list for a
 * textbook subject and one to topics for a paper-set subject. Each action pairs a fixed action id
 * with a one-entry Bundle, rebuilt on every read. Each also compares and hashes by its single
 * subject name. The companion functions are the entry points; unlike the constructors, they give
 * the name no default, so every call passes one, possibly null.
 */
package com.quadator.askadoubt.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.askadoubt.R

public class AadTabLayoutFragmentDirections private constructor() {
    /**
     * The constructor default of null is reachable only by building the class directly, not
     * through the companion factory.
     */
    public class ActionTextBookToChapter(
        private val textbookSubjectName: String? = null
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_text_book_to_chapter

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null name is still written, so the chapter destination finds the key present
                // with a null value.
                result.putString("textbook_subject_name", this.textbookSubjectName)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionTextBookToChapter) return false
            if (textbookSubjectName != other.textbookSubjectName) return false
            return true
        }

        public override fun hashCode(): Int {
            // A null name hashes to 0, the same as any name whose String hash happens to be 0.
            // equals still separates the two cases.
            var result = textbookSubjectName?.hashCode() ?: 0
            return result
        }

        public override fun toString(): String =
                "ActionTextBookToChapter(textbookSubjectName=${textbookSubjectName})"
    }

    public class ActionPaperSetToTopics(
        private val papersetSubjectName: String? = null
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_paper_set_to_topics

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "paperset_subject_name" must match the name the topics destination
                // reads.
                result.putString("paperset_subject_name", this.papersetSubjectName)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionPaperSetToTopics) return false
            if (papersetSubjectName != other.papersetSubjectName) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = papersetSubjectName?.hashCode() ?: 0
            return result
        }

        public override fun toString(): String =
                "ActionPaperSetToTopics(papersetSubjectName=${papersetSubjectName})"
    }

    public companion object {
        public fun actionTextBookToChapter(textbookSubjectName: String?): NavDirections =
                ActionTextBookToChapter(textbookSubjectName)

        /**
         * Like actionTextBookToChapter, this returns NavDirections so the caller can pass it
         * straight to navigation without seeing the stored name.
         */
        public fun actionPaperSetToTopics(papersetSubjectName: String?): NavDirections =
                ActionPaperSetToTopics(papersetSubjectName)
    }
}

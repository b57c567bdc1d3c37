/*
 * Defines the two navigation actions that leave the topic screen. Each one pairs a destination
 * action id with an arguments Bundle built from its fields. The private constructor leaves the
 * companion factory functions as the way to create them, and those functions return plain
 * NavDirections.
 */
package com.quadator.syllabus.ui.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.quadator.syllabus.R

public class SyllabusTabFragmentDirections private constructor() {
    /**
     * Carries only the topic uid, under the same topic_uid key that the topic screen itself reads.
     */
    public data class ActionSyllabusTabFragmentToSyllabusEnrolledCoursesFragment(
        val topicUid: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_syllabusTabFragment_to_syllabusEnrolledCoursesFragment

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("topic_uid", this.topicUid)
            return result
        }
    }

    /**
     * For example, ("g1", "notes", true) produces a Bundle with goal_uid "g1", click_source
     * "notes" and for_notes true.
     */
    public data class ActionSyllabusTabFragmentToSyllabusBuySubscriptionBS(
        val goalUid: String,
        val clickSource: String,
        val forNotes: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_syllabusTabFragment_to_syllabusBuySubscriptionBS

        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("goal_uid", this.goalUid)
            result.putString("click_source", this.clickSource)
            result.putBoolean("for_notes", this.forNotes)
            return result
        }
    }

    public companion object {
        public fun actionSyllabusTabFragmentToSyllabusEnrolledCoursesFragment(topicUid: String):
                NavDirections = ActionSyllabusTabFragmentToSyllabusEnrolledCoursesFragment(topicUid)

        public fun actionSyllabusTabFragmentToSyllabusBuySubscriptionBS(
            goalUid: String,
            clickSource: String,
            forNotes: Boolean
        ): NavDirections = ActionSyllabusTabFragmentToSyllabusBuySubscriptionBS(goalUid,
                clickSource, forNotes)
    }
}

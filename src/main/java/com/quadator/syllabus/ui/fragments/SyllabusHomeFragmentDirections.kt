/*
 * Builds the navigation action from the syllabus home screen to the tab screen. It packs the topic
 * uid, topic name and courses flag into a Bundle under fixed string keys, which the receiving
 * screen must read back under the same names. The companion factory passes hasCourses explicitly
 * instead of relying on its false default.
 */
package com.quadator.syllabus.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.syllabus.R

class SyllabusHomeFragmentDirections private constructor() {
    data class ActionSyllabusHomeFragmentToSyllabusTabFragment(
        val topicUid: String,
        val topicName: String,
        val hasCourses: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_syllabusHomeFragment_to_syllabusTabFragment

        /**
         * Each read creates a new Bundle from the current field values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("topic_uid", this.topicUid)
                result.putString("topic_name", this.topicName)
                result.putBoolean("has_courses", this.hasCourses)
                return result
            }
    }

    companion object {
        fun actionSyllabusHomeFragmentToSyllabusTabFragment(
            topicUid: String,
            topicName: String,
            hasCourses: Boolean
        ): NavDirections =
            ActionSyllabusHomeFragmentToSyllabusTabFragment(topicUid, topicName, hasCourses)
    }
}

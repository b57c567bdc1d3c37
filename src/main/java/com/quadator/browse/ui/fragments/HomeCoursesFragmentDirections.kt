/*
 * Describes the navigation from the courses home screen to the courses list, packing type and
 * title under the same keys that CoursesFragmentArgs.fromBundle reads back.
 */
package com.quadator.browse.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quadator.browse.R

class HomeCoursesFragmentDirections private constructor() {
    data class ActionCoursesHomeToCoursesList(val type: String? = "", val title: String? =
        "") : NavDirections {
        override val actionId: Int = R.id.action_courses_home_to_courses_list

        /**
         * Builds a new Bundle on each read, and null values are stored as null under their key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("type", this.type)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionCoursesHomeToCoursesList(type: String?, title: String?):
                NavDirections = ActionCoursesHomeToCoursesList(type, title)
    }
}

/*
 * Callbacks from the course tab: a filter chip tap with its position, a course card tap with a
 * type string, and a see-all tap.
 */
package com.quadator.syllabus.epoxy.listeners

import com.quadator.consumption.basestylemodule.utils.Filter
import com.quadator.syllabus.data.remote.SyllabusCourses

interface SyllabusCourseTabListener {
    fun onFilterClick(position: Int, item: Filter)
    fun onCourseCardClick(enrolledCourse : SyllabusCourses.Result.Programme, type: String)
    fun onSeeAllClick()
}

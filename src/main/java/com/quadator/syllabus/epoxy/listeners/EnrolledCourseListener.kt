/*
 * Callback that passes a tapped enrolled course card's programme.
 */
package com.quadator.syllabus.epoxy.listeners

import com.quadator.syllabus.data.remote.SyllabusCourses

interface EnrolledCourseListener {
    fun onCourseCardClick(programme: SyllabusCourses.Result.Programme)
}

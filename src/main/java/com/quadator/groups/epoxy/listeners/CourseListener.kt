/*
 * Callback for a click on a course, given that course's uid.
 */
package com.quadator.groups.epoxy.listeners

interface CourseListener {

    fun onCourseClick(courseUid: String)

}

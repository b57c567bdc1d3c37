/*
 * Callbacks for a downloaded course row: a row tap with its list position, and a more-button tap.
 */
package com.quadator.consumption.unacademyapp.download.epoxy.listener

import com.quadator.consumption.oldNetworkingModule.models.Course

interface DownloadedCourseClickListener {

    fun onCourseClick(course: Course, position: Int)

    fun onCourseMoreClick(course: Course)
}

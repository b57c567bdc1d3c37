/*
 * Callbacks for a downloaded lesson row: a row tap with its list position, and a more-button tap.
 */
package com.quadator.consumption.unacademyapp.download.epoxy.listener

import com.quadator.consumption.unacademyapp.models.DownloadLesson

interface DownloadedItemClickListener {

    fun onLessonClick(lesson: DownloadLesson, position: Int)

    fun onLessonMoreClick(lesson: DownloadLesson)
}

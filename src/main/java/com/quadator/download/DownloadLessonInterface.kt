/*
 * Read-only view of a lesson's download state and progress, passed to progress listeners.
 */
package com.quadator.download

import com.quadator.course.entity.Lesson

interface DownloadLessonInterface {
    val progress: Int
    val isDownloading: Boolean
    val isDownloaded: Boolean
    val isNotDownloaded: Boolean
    val isCancelled: Boolean

    val lesson: Lesson
}

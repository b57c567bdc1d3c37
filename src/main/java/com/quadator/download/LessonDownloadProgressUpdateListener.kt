/*
 * Callback that receives the current download state of a lesson on each update.
 */
package com.quadator.download

interface LessonDownloadProgressUpdateListener {
    fun onUpdate(lesson: DownloadLessonInterface)
}

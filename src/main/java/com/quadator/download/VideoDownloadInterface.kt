/*
 * Contract for starting, cancelling and looking up lesson video downloads, listing quality
 * options, and registering listeners for download progress.
 */
package com.quadator.download

import com.quadator.course.entity.Lesson

interface VideoDownloadInterface{
    /**
     * Reports success as a Boolean; the video URL and token may be omitted.
     */
    suspend fun downloadLesson(lessonId: String?, videoUrl: String? = null, authToken: String? = null): Boolean
    fun cancelDownload(lesson: Lesson)
    suspend fun getDownloadVideoOptions(lessonId: String, url: String?, authToken: String?): LessonDownloadOptions?
    suspend fun getDownloadLesson(lessonId: String): DownloadLessonInterface?

    fun addLessonDownloadProgressListener(listener: LessonDownloadProgressUpdateListener)
    fun removeLessonDownloadProgressListener(listener: LessonDownloadProgressUpdateListener)
}

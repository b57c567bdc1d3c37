/*
 * Sets out the contract for lesson video downloads. Callers can list the options for a URL,
 * download at a chosen resolution, look up or cancel a download, and register progress listeners.
 */
package com.quadator.consumption.oldNetworkingModule

import com.quadator.consumption.oldNetworkingModule.models.DownloadLessonCommonInterface
import com.quadator.consumption.oldNetworkingModule.models.Lesson

interface VideoDownloadInterface {

    /**
     * Downloads lesson.
     */
    suspend fun downloadLesson(lessonUid: String, resolution: String, url: String): Boolean

    /**
     * A registered listener gets onUpdate calls until it is removed.
     */
    fun addLessonDownloadProgressListener(listener: LessonDownloadProgressUpdateListener)

    fun removeLessonDownloadProgressListener(listener: LessonDownloadProgressUpdateListener)

    suspend fun getDownloadVideoOptions(lessonUid: String, url: String): LessonDownloadOptions

    fun cancelDownload(lesson: Lesson)

    suspend fun getDownloadLesson(lessonUid: String): DownloadLessonCommonInterface?
}

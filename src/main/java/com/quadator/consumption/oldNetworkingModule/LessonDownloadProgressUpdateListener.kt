/*
 * Listeners registered through VideoDownloadInterface receive a download lesson record on each
 * update.
 */
package com.quadator.consumption.oldNetworkingModule

import com.quadator.consumption.oldNetworkingModule.models.DownloadLessonCommonInterface

interface LessonDownloadProgressUpdateListener {
    fun onUpdate(downloadLesson: DownloadLessonCommonInterface)
}

/*
 * Forwards lesson download progress to the view model. It posts an update to
 * currentRealmDownloadInfo only when the lesson's uid equals this listener's session id.
 */
package com.quadator.planner.sessionbottomsheet

import com.quadator.download.DownloadLessonInterface
import com.quadator.download.LessonDownloadProgressUpdateListener

class SessionBottomSheetViewModelDownloadListener(
    private val sessionId: String?,
    private val viewModel: SessionBottomSheetViewModel
) : LessonDownloadProgressUpdateListener {
    override fun onUpdate(lesson: DownloadLessonInterface) {
        if (sessionId == lesson.lesson.uid) {
            viewModel.currentRealmDownloadInfo.postValue(lesson)
        }
    }
}

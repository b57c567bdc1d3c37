/*
 * Handles a tap on one video download choice. If the fragment holds data, it records a
 * download-started event for this option, then has the view model download the lesson with the
 * option's file and the options' metadata. Otherwise nothing happens.
 */
package com.quadator.unacademyhome.planner.ui.sessionBottomSheet

import android.view.View
import com.quadator.consumption.oldNetworkingModule.LessonDownloadOptions
import com.quadator.consumption.oldNetworkingModule.VideoOption

class DownloadOptionClickListener(
    private val option: VideoOption,
    private val fragment: SessionBottomSheetFragment,
    private val lessonDownloadOptions: LessonDownloadOptions
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.data?.let { data ->
            fragment.sendDownloadStartedEvent(option)
            fragment.viewModel.downloadLesson(data.id, option.file, lessonDownloadOptions.metaData)
        }
    }
}

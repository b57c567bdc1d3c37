/*
 * Handles post class screen clicks: implementers must handle a recommended course tap with its
 * position, while the download and replay actions default to doing nothing.
 */
package com.quadator.askadoubt.postclassrecommendation

import com.quadator.askadoubt.data_models.RecommendedCourseData
import com.quadator.designsystem.platform.widget.UnEmptyStateView

interface PostClassClickListener : UnEmptyStateView.EmptyStateViewListener {
    fun onClassClick(
        course: RecommendedCourseData.RecommendedCourse,
        position: Int
    )

    fun onPdfDownloadClicked() = Unit
    fun onReplayClick()= Unit
    fun onClassDownloadClicked() = Unit
}

/*
 * Header states that carry data for SegmentedProgressBar segments and AppreciationMessageView
 * content. Two states set up the bar, one from a segment count and one from a given segment list.
 * The other states append segments, scroll, recolour the current segment or update the daily
 * count.
 */
package com.quadator.practice.ui.states.topheader

import com.quadator.practice.ui.views.AppreciationMessageView
import com.quadator.practice.ui.views.segmented_progress_bar.SegmentedProgressBar

sealed class PracticeHeaderState {

    /**
     * currentPosition is private, so callers cannot read it, but as a primary constructor property
     * it still counts in equals and hashCode.
     */
    data class LoadSegmentedBar(
        val noOfSegments: Int,
        private val currentPosition: Int = 0,
        val dailyTargetGoal: Int,
        val noOfQuestionSolvedToday: Int = 0,
        val isStreakVisible: Boolean,
        val noOfVisibleItems: Int
    ) : PracticeHeaderState()

    /**
     * The segment list may hold null entries, and unlike in LoadSegmentedBar, currentPosition is
     * public here.
     */
    data class PreFilledSegmentedBar(
        val listOfSegments: List<SegmentedProgressBar.Segment?>,
        val currentPosition: Int = 0,
        val dailyTargetGoal: Int,
        val noOfQuestionSolvedToday: Int = 0,
        val isStreakVisible: Boolean,
        val noOfVisibleItems: Int
    ) : PracticeHeaderState()

    data class AppendSegmentsToProgressBar(val listOfSegments: List<SegmentedProgressBar.Segment?>) :
        PracticeHeaderState()

    data class ScrollToNextSegment(val currentColorOnSegment: Int) : PracticeHeaderState()

    data class ScrollToPreviousSegment(val currentColorOnSegment: Int) : PracticeHeaderState()

    data class UpdateDailyStreakProgressCount(
        val dailyTargetGoal: Int,
        val noOfQuestionSolvedToday: Int = 0
    ) : PracticeHeaderState()

    data class UpdateColorForCurrentSegment(val currentColorOnSegment: Int) : PracticeHeaderState()

    data class ShowAppreciationMessage(val data: AppreciationMessageView.Data) : PracticeHeaderState()
}

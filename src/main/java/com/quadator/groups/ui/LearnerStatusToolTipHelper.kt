package com.quadator.groups.ui

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.groups.R
import com.quadator.groups.databinding.FragmentGroupFeedBinding

/**
 * The learner status tooltip of the group feed: it points at the learner avatars in the header,
 * the overlay covers the feed, and the feed stops scrolling until the status is tapped.
 */
object LearnerStatusToolTipHelper {
    interface Callback {
        fun onStatusTapped()
    }
}

fun FragmentGroupFeedBinding.showStatusTooltip(callback: LearnerStatusToolTipHelper.Callback) {
    learnerStatusToolTip.updateView(
        ImageSource.DrawableSource(R.drawable.ic_status_online),
        root.context.getString(R.string.learner_status_tool_tip)
    ) {
        callback.onStatusTapped()
    }
    onboardingOverlayLearnerStatus.setOnClickListener { callback.onStatusTapped() }
    feedView.isScrollContainer = false
    feedView.setOnTouchListener { _, _ -> true }
    learnerStatusToolTipGroup.show()
}

/*
 * Holds the content of a small info page about switching goal, shaped like
 * DiscoverGoalInfoViewConfig but with its own title resource.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.unacademyhome.R

/**
 * position 1 and size 3 give the counter text "1 OF 3".
 */
class GoalInfoViewConfig(
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = ImageSource.DrawableSource(R.drawable.ic_goal_switch),
    override val title: Int = R.string.change_goal,
    override val currentNumText: String = "$position OF $size"
) : OnBoardingSmallInfoViewConfig()

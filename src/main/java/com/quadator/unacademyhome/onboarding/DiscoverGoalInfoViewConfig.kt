/*
 * Holds the content of a small info page about changing goal, as defaults of the
 * OnBoardingSmallInfoViewConfig properties it overrides.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.unacademyhome.R

/**
 * The counter text is built inline, so position 2 and size 5 give "2 OF 5".
 */
class DiscoverGoalInfoViewConfig(
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = ImageSource.DrawableSource(R.drawable.ic_goal_switch),
    override val title: Int = R.string.change_goal_discover,
    override val currentNumText: String = "$position OF $size"
) : OnBoardingSmallInfoViewConfig()

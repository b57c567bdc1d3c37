/*
 * Configures a small info card that points to past sessions, with its step counter written inline
 * rather than through getCurrentNumText.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.ImageSource.DrawableSource
import com.quadator.unacademyhome.R

/**
 * For position 2 and size 5, the default counter reads "2 OF 5".
 */
class ScrollInfoViewConfig(
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = DrawableSource(R.drawable.ic_scroll_to_past_sessions),
    override val title: Int = R.string.past_classes_are_scroll_away,
    override val currentNumText: String = "$position OF $size"
) : OnBoardingSmallInfoViewConfig()

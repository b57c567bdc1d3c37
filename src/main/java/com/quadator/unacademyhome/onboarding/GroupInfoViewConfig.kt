/*
 * Supplies a default drawable, title string resource and fixed "3 OF 6" step text for an
 * onboarding small-info view; each can be overridden through the constructor.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.unacademyhome.R

class GroupInfoViewConfig(
    override val imageSource: Source = Source.DrawableSource(R.drawable.ic_groups),
    override val title: Int = R.string.your_group_study,
    override val currentNumText: String = "3 OF 6"
) : OnBoardingSmallInfoViewConfig()

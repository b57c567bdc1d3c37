/*
 * Describes the community onboarding page: a drawable, a title resource and three icon and text
 * pairs, plus a counter text that depends on the display mode.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.home.api.data.Mode
import com.quadator.unacademyhome.R

/**
 * Kotlin evaluates parameter defaults left to right, so the currentNumText default can read mode,
 * position and size, which must stay declared ahead of it; it calls getCurrentNumText(position,
 * size) only when mode is Mode.ONBOARDING and is empty for any other mode, unless the caller
 * passes its own text.
 */
class CommunityOnboardingViewConfig(
    val mode: Mode,
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = ImageSource.DrawableSource(
        R.drawable.ic_community_onboarding
    ),
    override val title: Int = R.string.check_out_new_community_experience,
    override val currentNumText: String = if (mode == Mode.ONBOARDING) getCurrentNumText(
        position,
        size
    ) else "",
    override val iconTextItems: List<Pair<ImageSource, Int>> = arrayListOf(
        Pair(
            ImageSource.DrawableSource(R.drawable.ic_educators),
            R.string.connect_with_top_educators
        ),
        Pair(ImageSource.DrawableSource(R.drawable.ic_bulb_v2), R.string.exam_strategies_tips_tricks),
        Pair(
            ImageSource.DrawableSource(R.drawable.ic_study_material),
            R.string.study_material_more
        )
    )
) : OnboardingViewConfig()

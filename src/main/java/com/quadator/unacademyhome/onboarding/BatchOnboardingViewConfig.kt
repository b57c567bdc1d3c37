/*
 * Describes one onboarding page with fixed content: a drawable image, a title string resource, an
 * empty counter text and three icon and text pairs, all given as defaults of the properties it
 * overrides from OnboardingViewConfig.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.unacademyhome.R

/**
 * Each overridden property is a defaulted constructor parameter, so a caller changes one with a
 * named argument and keeps the rest.
 */
class BatchOnboardingViewConfig(
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = ImageSource.DrawableSource(R.drawable.ic_menu_onboarding_image),
    override val title: Int = R.string.find_your_batches,
    override val currentNumText: String = "",
    override val iconTextItems: List<Pair<ImageSource, Int>> = arrayListOf(
        Pair(
            ImageSource.DrawableSource(R.drawable.ic_browse_onboarding),
            R.string.your_upcoming_batches
        ),
        Pair(
            ImageSource.DrawableSource(R.drawable.ic_browse_onboarding),
            R.string.browse_recorded_batches
        ),
        Pair(
            ImageSource.DrawableSource(R.drawable.ic_batch_preference),
            R.string.select_batch_preference
        )
    )
) : OnboardingViewConfig()

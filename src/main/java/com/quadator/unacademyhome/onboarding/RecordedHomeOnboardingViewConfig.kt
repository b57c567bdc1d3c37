/*
 * Configures the recorded-home step of the onboarding carousel: a default image and title, three
 * icon rows for educators, tests and courses, and a step counter built by getCurrentNumText.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.ImageSource.DrawableSource
import com.quadator.unacademyhome.R

/**
 * Each icon row pairs a drawable with a string resource id; overriding iconTextItems replaces the
 * whole list, not single rows.
 */
class RecordedHomeOnboardingViewConfig(
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = DrawableSource(R.drawable.ic_recorded_home_onboarding_image),
    override val title: Int = R.string.everything_you_need_to_study,
    override val currentNumText: String = getCurrentNumText(position, size),
    override val iconTextItems: List<Pair<ImageSource, Int>> = arrayListOf(
        Pair(DrawableSource(R.drawable.ic_educators_onboarding), R.string.classes_from_top_educators),
        Pair(DrawableSource(R.drawable.ic_tests_practice_onboarding), R.string.tests_practice),
        Pair(DrawableSource(R.drawable.ic_courses_batches_onboarding), R.string.courses_batches)
    )
) : OnboardingViewConfig()

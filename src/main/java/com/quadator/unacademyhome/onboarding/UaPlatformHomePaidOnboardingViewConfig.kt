/*
 * Supplies a fixed onboarding page configuration: a default drawable image, a title string
 * resource and two icon-and-text rows. The step counter text is computed from position and size
 * when the object is constructed.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.unacademyhome.R

/**
 * position and size only feed getCurrentNumText to build currentNumText. isSkipable has no
 * default, so every caller must pass it.
 */
class UaPlatformHomePaidOnboardingViewConfig(
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource =
        ImageSource.DrawableSource(
            com.quadator.unacademyhome.R.drawable.ic_planner_onboarding_image,
        ),
    override val title: Int = com.quadator.unacademyhome.R.string.your_enrolled_batches_courses,
    override val currentNumText: String = getCurrentNumText(position, size),
    override val iconTextItems: List<Pair<ImageSource, Int>> =
        arrayListOf(
            Pair(
                ImageSource.DrawableSource(
                    R.drawable.ic_live_classes_and_tests,
                ),
                R.string.see_all_enrollments,
            ),
            Pair(
                ImageSource.DrawableSource(
                    R.drawable.ic_continue_watching_onboarding,
                ),
                R.string.continue_watching,
            ),
        )
) : OnboardingViewConfig()

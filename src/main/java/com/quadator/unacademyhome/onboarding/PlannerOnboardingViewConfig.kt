/*
 * Configures the planner step of the onboarding carousel as an OnboardingViewConfig. It sets a
 * fixed image and title, a step counter built by getCurrentNumText from position and size, and
 * three icon rows.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.ImageSource.DrawableSource
import com.quadator.unacademyhome.R

/**
 * Only the first icon row takes its string from resource_string_id; the other two rows use fixed
 * strings, and callers can override any default by name.
 */
class PlannerOnboardingViewConfig(
    private val position: Int,
    private val size: Int,
    private val resource_string_id: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = DrawableSource(R.drawable.ic_planner_onboarding_image),
    override val title: Int = R.string.planner_for_everyday_learning,
    override val currentNumText: String = getCurrentNumText(position, size),
    override val iconTextItems: List<Pair<ImageSource, Int>> = arrayListOf(
        Pair(DrawableSource(R.drawable.ic_live_classes_and_tests), resource_string_id),
        Pair(DrawableSource(R.drawable.ic_live_classes_missed), R.string.classes_you_have_missed),
        Pair(DrawableSource(R.drawable.ic_continue_watching_onboarding), R.string.continue_watching)
    )
) : OnboardingViewConfig()

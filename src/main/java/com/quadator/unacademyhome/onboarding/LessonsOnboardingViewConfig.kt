/*
 * Describes the video lessons onboarding page: a drawable, a title and three icon and text pairs,
 * with the counter text taken from getCurrentNumText(position, size).
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.unacademyhome.R

/**
 * isStoreTabActive and tabCount are public, not overrides, and unused inside this class, so they
 * only carry values for code that reads the config; position and size are private and feed just
 * the currentNumText default.
 */
class LessonsOnboardingViewConfig(
    private val position: Int,
    private val size: Int,
    val isStoreTabActive: Boolean,
    val tabCount: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = ImageSource.DrawableSource(R.drawable.ic_lessons_onboarding_image),
    override val title: Int = R.string.comprehensive_video_lessons,
    override val currentNumText: String = getCurrentNumText(position, size),
    override val iconTextItems: List<Pair<ImageSource, Int>> = arrayListOf(
        Pair(
            ImageSource.DrawableSource(R.drawable.ic_educators_onboarding_v2),
            R.string.recorded_by_top_educators
        ),
        Pair(
            ImageSource.DrawableSource(R.drawable.ic_topics_chapters_onboarding),
            R.string.organised_by_topics_chapters
        ),
        Pair(
            ImageSource.DrawableSource(R.drawable.ic_tests_practice_onboarding_v2),
            R.string.with_tests_practice
        )
    )
) : OnboardingViewConfig()

/*
 * Describes the menu onboarding step: a default image, a title string and four icon-and-label
 * rows, plus a step label computed from position and size through getCurrentNumText. A caller can
 * replace any default through the constructor.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.ImageSource.DrawableSource
import com.quadator.unacademyhome.R

/**
 * position and size are used only to build the currentNumText default: size 1 gives an empty
 * label, and position 1 with size 3 gives "1 OF 3".
 */
class MenuOnboardingViewConfig(
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = DrawableSource(R.drawable.ic_menu_onboarding_image),
    override val title: Int = R.string.menu_for_self_study_needs,
    override val currentNumText: String = getCurrentNumText(position, size),

    override val iconTextItems: List<Pair<ImageSource, Int>> = arrayListOf(
        Pair(
            DrawableSource(R.drawable.ic_syllabus_onboarding),
            R.string.syllabus
        ),
        Pair(
            DrawableSource(R.drawable.ic_practice_and_test),
            R.string.practice_and_mock_tests
        ),
        Pair(
            DrawableSource(R.drawable.ic_browse_onboarding),
            R.string.browse_courses_and_batches
        ),
        Pair(
            DrawableSource(R.drawable.ic_search_onboarding),
            R.string.search_and_more
        )
    )
) : OnboardingViewConfig()

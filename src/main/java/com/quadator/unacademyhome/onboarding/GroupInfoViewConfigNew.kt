/*
 * Describes the group onboarding page: a drawable, a title and three icon and subtitle pairs, with
 * the counter text taken from getCurrentNumText(position, size).
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.unacademyhome.R

/**
 * position and size are private and feed only the currentNumText default, which Kotlin can compute
 * because they are declared before it; passing currentNumText explicitly leaves them unused.
 */
class GroupInfoViewConfigNew(
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = ImageSource.DrawableSource(R.drawable.coach_mark_group),
    override val title: Int = R.string.group_new_onboarding_title,
    override val currentNumText: String = getCurrentNumText(position, size),
    override val iconTextItems: List<Pair<ImageSource, Int>> =
        arrayListOf(
            Pair(
                ImageSource.DrawableSource(R.drawable.ic_weekly_competitions),
                R.string.group_onboarding_subtitle_1
            ),
            Pair(
                ImageSource.DrawableSource(R.drawable.ic_see_what_everyone_is_learning),
                R.string.group_onboarding_subtitle_2
            ),
            Pair(
                ImageSource.DrawableSource(R.drawable.ic_celebrate_milestones),
                R.string.group_onboarding_subtitle_3
            )
        )
) : OnboardingViewConfig()

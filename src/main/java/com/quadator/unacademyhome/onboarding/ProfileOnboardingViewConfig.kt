/*
 * Configures the profile step of the onboarding carousel: a fixed image and title, a step counter
 * from getCurrentNumText(position, size), and three fixed icon rows for history, saves and
 * updates.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.ImageSource.DrawableSource
import com.quadator.unacademyhome.R

/**
 * position and size are read only by the currentNumText default, so passing currentNumText
 * directly replaces the counter.
 */
class ProfileOnboardingViewConfig(
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = DrawableSource(R.drawable.ic_profile_onboarding_image),
    override val title: Int = R.string.profile_with_all_your_stuff_in_place,
    override val currentNumText: String = getCurrentNumText(position, size),
    override val iconTextItems: List<Pair<ImageSource, Int>> = arrayListOf(
        Pair(DrawableSource(R.drawable.ic_watch_history), R.string.watch_history_and_enrollments),
        Pair(DrawableSource(R.drawable.ic_saves_and_downloads), R.string.save_and_downloads),
        Pair(DrawableSource(R.drawable.ic_updates_and_more), R.string.updates_and_more)
    )
) : OnboardingViewConfig()

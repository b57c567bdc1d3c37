/*
 * Describes the home onboarding page, whose title and button text are chosen from the learner type
 * and the page count, with three fixed icon and text pairs.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.unacademyhome.R

/**
 * The button follows size alone: size 1 picks R.string.got_it and any other size R.string.next,
 * while the counter comes from getCurrentNumText(position, size).
 */
class DiscoverHomeOnboardingViewConfig(
    private val position: Int,
    private val size: Int,
    private val isLiteLearner: Boolean,
    override val isSkipable: Boolean,
    override val buttonText: Int = if (size == 1) R.string.got_it else R.string.next,
    override val imageSource: ImageSource = ImageSource.DrawableSource(R.drawable.ic_menu_onboarding_image),
    override val title: Int = when {
        /**
         * Checked first, so a lite learner gets this title even when size is 1, though the button
         * still shows got_it then.
         */
        isLiteLearner -> {
            R.string.lite_home_onboarding
        }
        /**
         * Reached only for non-lite learners, where size 1 pairs this title with the got_it
         * button.
         */
        size == 1 -> {
            R.string.new_personalized_home
        }
        else -> {
            // Any other case, such as a non-lite learner with size 3, lands here with the next
            // button.
            R.string.discover_home_onboading
        }
    },
    override val currentNumText: String = getCurrentNumText(position, size),
    override val iconTextItems: List<Pair<ImageSource, Int>> = arrayListOf(
        Pair(
            ImageSource.DrawableSource(R.drawable.ic_topics_chapters_onboarding),
            R.string.browse_educators
        ),
        Pair(ImageSource.DrawableSource(R.drawable.ic_browse_onboarding), R.string.attempt_practice),
        Pair(ImageSource.DrawableSource(R.drawable.ic_search_onboarding), R.string.relevant_updates)
    )
) : OnboardingViewConfig()

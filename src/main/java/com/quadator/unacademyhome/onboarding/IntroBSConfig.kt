/*
 * Supplies an intro config for OnboardingBSViewConfig with a drawable, a description and a button
 * resource as defaults.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.unacademyhome.R

/**
 * title is plain text with no default, so callers must pass it along with isSkippable.
 */
class IntroBSConfig(
    override val title: String,
    override val sourceResId: Int = R.drawable.ic_onboarding_intro,
    override val description: Int = R.string.simplified_things,
    override val buttonText: Int = R.string.take_quick_tour,
    override val isSkippable: Boolean
) : OnboardingBSViewConfig()

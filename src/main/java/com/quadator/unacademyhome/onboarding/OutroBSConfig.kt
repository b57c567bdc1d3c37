/*
 * Configures the closing onboarding bottom sheet: a caller's title with the default outro image,
 * help text and button label, and not skippable unless overridden.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.unacademyhome.R

class OutroBSConfig(
    override val title: String,
    override val sourceResId: Int = R.drawable.ic_onboarding_outro,
    override val description: Int = R.string.need_help_react_to_us,
    override val buttonText: Int = R.string.start_learning,
    override val isSkippable: Boolean = false
) : OnboardingBSViewConfig()

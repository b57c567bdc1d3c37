/*
 * Contract for a full onboarding step: image, title, step label, icon-and-label rows, optional
 * button text and skip flag.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource

abstract class OnboardingViewConfig {
    abstract val imageSource: ImageSource
    abstract val title: Int
    abstract val currentNumText: String
    abstract val iconTextItems: List<Pair<ImageSource, Int>>
    /**
     * Null by default; subclasses that need a button label override it.
     */
    open val buttonText: Int? = null
    abstract val isSkipable: Boolean
}

/*
 * Contract for a small onboarding info card: optional image, title resource, step label and skip
 * flag.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource

abstract class OnBoardingSmallInfoViewConfig {
    abstract val imageSource: ImageSource?
    abstract val title: Int
    abstract val currentNumText: String
    abstract val isSkipable: Boolean
}

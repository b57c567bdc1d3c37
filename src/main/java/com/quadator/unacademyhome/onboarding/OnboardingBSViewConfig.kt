/*
 * Serializable contract for bottom sheet content, so OnBoardingBS.newInstance can store it in a
 * Bundle.
 */
package com.quadator.unacademyhome.onboarding

import java.io.Serializable

abstract class OnboardingBSViewConfig : Serializable {
    abstract val title: String
    abstract val buttonText: Int

    abstract val description: Int
    abstract val isSkippable: Boolean

    abstract val sourceResId: Int
}

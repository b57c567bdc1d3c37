/*
 * Holds one module-internal shared flow carrying onboarding overlay show flags.
 */
package com.quadator.unacademyhome.usecase

import kotlinx.coroutines.flow.MutableSharedFlow

class ShowHomeOnBoardingOverlayDataSource {
    internal val flowShowHomeOnBoarding: MutableSharedFlow<Boolean> = MutableSharedFlow()
}

/*
 * Forwards show flags for the onboarding overlay into the data source's shared flow on the IO
 * dispatcher, and collectors read that flow from the data source.
 */
package com.quadator.unacademyhome.usecase

import com.quadator.home.api.ShowHomeOnBoardingOverlayUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowHomeOnBoardingOverlayUseCaseImpl(private val dataSource: ShowHomeOnBoardingOverlayDataSource) : ShowHomeOnBoardingOverlayUseCase {

    override suspend fun showOnBoardingOverlay(show: Boolean) {
        withContext(Dispatchers.IO) {
            // That flow has no replay, so a flag emitted while nobody collects is lost.
            dataSource.flowShowHomeOnBoarding.emit(show)
        }
    }


}

/*
 * Dagger module that builds the bottom sheet's option controller. It passes the sheet as both the
 * Context source and the checked listener; requireContext throws unless the sheet is attached.
 */
package com.quadator.featureactivation.offlinecenter.di

import com.quadator.featureactivation.offlinecenter.epoxy.OfflineCentreFeedbackBSController
import com.quadator.featureactivation.offlinecenter.ui.OfflineCentreFeedbackBS
import dagger.Module
import dagger.Provides

@Module
class OfflineCentreFeedbackBSModule {

    @Provides
    fun provideOfflineCentreFeedbackBSController(offlineCentreFeedbackBS: OfflineCentreFeedbackBS): OfflineCentreFeedbackBSController =
        OfflineCentreFeedbackBSController(
            offlineCentreFeedbackBS.requireContext(),
            offlineCentreFeedbackBS
        )
}

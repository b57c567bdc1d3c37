/*
 * Dagger module that builds the educator feedback list controller. It passes the fragment as both
 * the Context source and the click listener; requireContext throws unless the fragment is
 * attached.
 */
package com.quadator.featureactivation.offlinecenter.di

import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackFragment
import com.quadator.featureactivation.offlinecenter.epoxy.OfflineCenterEducatorFeedbackController
import dagger.Module
import dagger.Provides

@Module
class OfflineCenterClassFeedbackFragmentBuilderModule {

    @Provides
    fun providesController(
        fragment: OfflineCenterEducatorFeedbackFragment
    ): OfflineCenterEducatorFeedbackController =
        OfflineCenterEducatorFeedbackController(
            fragment.requireContext(),
            fragment
        )
}

/*
 * Contributes injectors for the educator feedback fragment and for OfflineCentreFeedbackBS. Each
 * gets its own module in its own subcomponent, so neither sees the other's bindings.
 */
package com.quadator.featureactivation.offlinecenter.di

import com.quadator.featureactivation.offlinecenter.OfflineCenterEducatorFeedbackFragment
import com.quadator.featureactivation.offlinecenter.ui.OfflineCentreFeedbackBS
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OfflineCenterClassFeedbackBuilderModule {

    /**
     * The map key is the returned type, OfflineCenterEducatorFeedbackFragment, not the type named
     * in the function.
     */
    @ContributesAndroidInjector(modules = [OfflineCenterClassFeedbackFragmentBuilderModule::class])
    abstract fun contributeOfflineCenterClassFeedbackFragment(): OfflineCenterEducatorFeedbackFragment

    @ContributesAndroidInjector(modules = [OfflineCentreFeedbackBSModule::class])
    abstract fun contributeOfflineCenterFeedbackBS(): OfflineCentreFeedbackBS
}

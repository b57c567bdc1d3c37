/*
 * Supplies the host fragment's pager adapter, built around that fragment. It has no scope
 * annotation, so each injection builds a new adapter.
 */
package com.quadator.featureactivation.d7flow.di

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7FragmentAdapter
import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7HostFragment
import dagger.Module
import dagger.Provides

@Module
class FeatureActivationD7HostFragmentBuilderModule {

    @Provides
    fun provideAdapter(fragment: FeatureActivationD7HostFragment) = FeatureActivationD7FragmentAdapter(fragment)
}

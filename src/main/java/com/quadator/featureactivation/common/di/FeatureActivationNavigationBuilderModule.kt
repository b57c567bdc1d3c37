/*
 * Dagger module binding FeatureActivationNavigation to a FeatureActivationNavigationImpl that
 * needs no dependencies from the graph.
 */
package com.quadator.featureactivation.common.di

import com.quadator.featureactivation.api.FeatureActivationNavigation
import com.quadator.featureactivation.common.FeatureActivationNavigationImpl
import dagger.Module
import dagger.Provides

@Module
class FeatureActivationNavigationBuilderModule {

    @Provides
    fun provideFeatureActivationNavigation(): FeatureActivationNavigation {
        return FeatureActivationNavigationImpl()
    }
}

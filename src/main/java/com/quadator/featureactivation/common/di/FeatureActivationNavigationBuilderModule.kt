package com.quadator.featureactivation.common.di

import com.quadator.featureactivation.api.FeatureActivationNavigation
import com.quadator.featureactivation.common.FeatureActivationNavigationImpl

class FeatureActivationNavigationBuilderModule {

    /**
     * No dependencies; every call returns a new FeatureActivationNavigationImpl.
     */
    fun provideFeatureActivationNavigation(): FeatureActivationNavigation {
        return FeatureActivationNavigationImpl()
    }
}

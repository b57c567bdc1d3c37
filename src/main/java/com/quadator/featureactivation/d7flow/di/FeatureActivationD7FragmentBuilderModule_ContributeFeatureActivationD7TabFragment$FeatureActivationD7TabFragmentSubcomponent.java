package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7TabFragment;

import dagger.android.AndroidInjector;

/**
 * Declares nothing beyond AndroidInjector, which supplies the injection of
 * FeatureActivationD7TabFragment.
 */
public interface FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7TabFragment$FeatureActivationD7TabFragmentSubcomponent extends AndroidInjector<FeatureActivationD7TabFragment> {
}

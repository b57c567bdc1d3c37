package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7HostFragment;

import dagger.android.AndroidInjector;

/**
 * Has an empty body, so all injection of FeatureActivationD7HostFragment is inherited from
 * AndroidInjector.
 */
public interface FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7HostFragment$FeatureActivationD7HostFragmentSubcomponent extends AndroidInjector<FeatureActivationD7HostFragment> {
}

package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7CompletionFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members. Injection into FeatureActivationD7CompletionFragment comes entirely from
 * AndroidInjector.
 */
public interface FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7CompletionFragment$FeatureActivationD7CompletionFragmentSubcomponent extends AndroidInjector<FeatureActivationD7CompletionFragment> {
}

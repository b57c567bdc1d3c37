package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.d7flow.ui.FeatureActivationD7WelcomeFragment;

import dagger.android.AndroidInjector;

/**
 * Declares no members. Injection into FeatureActivationD7WelcomeFragment comes entirely from
 * AndroidInjector.
 */
public interface FeatureActivationD7FragmentBuilderModule_ContributeFeatureActivationD7WelcomeFragment$FeatureActivationD7WelcomeFragmentSubcomponent extends AndroidInjector<FeatureActivationD7WelcomeFragment> {
}

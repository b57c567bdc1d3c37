package com.quadator.featureactivation.common.di;

import com.quadator.featureactivation.d7flow.FeatureActivationD7Activity;

import dagger.android.AndroidInjector;

/**
 * Injects a FeatureActivationD7Activity through the AndroidInjector contract and adds nothing
 * else.
 */
public  interface FeatureActivationBuilderModule_ContributeFeatureActivationD7Activity$FeatureActivationD7ActivitySubcomponent extends AndroidInjector<FeatureActivationD7Activity> {
}

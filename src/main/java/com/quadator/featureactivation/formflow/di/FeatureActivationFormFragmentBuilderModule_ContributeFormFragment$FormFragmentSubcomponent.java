package com.quadator.featureactivation.formflow.di;

import com.quadator.featureactivation.formflow.ui.FormFragment;

import dagger.android.AndroidInjector;

public interface FeatureActivationFormFragmentBuilderModule_ContributeFormFragment$FormFragmentSubcomponent extends AndroidInjector<FormFragment> {}

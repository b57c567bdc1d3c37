package com.quadator.compete.di;

import com.quadator.compete.ui.fragments.CompeteResultScreenFragment;

import dagger.android.AndroidInjector;

public interface CompeteFragmentBuilderModule_ContributeResultScreenFragmentModule$CompeteResultScreenFragmentSubcomponent extends AndroidInjector<CompeteResultScreenFragment> {}

package com.quadator.compete.di;

import com.quadator.compete.ui.fragments.CompeteEndScreenFragment;

import dagger.android.AndroidInjector;

public interface CompeteFragmentBuilderModule_ContributeEndScreenFragmentModule$CompeteEndScreenFragmentSubcomponent extends AndroidInjector<CompeteEndScreenFragment> {}

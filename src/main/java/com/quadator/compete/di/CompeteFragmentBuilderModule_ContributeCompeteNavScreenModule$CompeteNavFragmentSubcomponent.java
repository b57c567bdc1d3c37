package com.quadator.compete.di;

import com.quadator.compete.ui.CompeteNavFragment;

import dagger.android.AndroidInjector;

public interface CompeteFragmentBuilderModule_ContributeCompeteNavScreenModule$CompeteNavFragmentSubcomponent extends AndroidInjector<CompeteNavFragment> {}

package com.quadator.compete.di;

import com.quadator.compete.ui.fragments.CompeteRatingFragment;

import dagger.android.AndroidInjector;

public interface CompeteFragmentBuilderModule_ContributeRatingFragmentModule$CompeteRatingFragmentSubcomponent extends AndroidInjector<CompeteRatingFragment> {}

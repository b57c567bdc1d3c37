package com.quadator.compete.di;

import com.quadator.compete.ui.activities.CompeteRatingActivity;

import dagger.android.AndroidInjector;

public interface CompeteBuilderModule_ContributeCompeteRatingActivity$CompeteRatingActivitySubcomponent extends AndroidInjector<CompeteRatingActivity> {}

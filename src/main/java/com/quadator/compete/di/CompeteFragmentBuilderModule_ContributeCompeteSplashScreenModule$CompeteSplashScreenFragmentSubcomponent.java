package com.quadator.compete.di;

import com.quadator.compete.ui.CompeteSplashScreenFragment;

import dagger.android.AndroidInjector;

public interface CompeteFragmentBuilderModule_ContributeCompeteSplashScreenModule$CompeteSplashScreenFragmentSubcomponent extends AndroidInjector<CompeteSplashScreenFragment> {}

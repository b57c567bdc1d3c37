package com.quadator.compete.di;

import com.quadator.compete.CompeteLandingPageActivity;

import dagger.android.AndroidInjector;

public interface CompeteBuilderModule_ContributeCompeteLandingPageActivity$CompeteLandingPageActivitySubcomponent extends AndroidInjector<CompeteLandingPageActivity> {}

package com.quadator.compete.di;

import com.quadator.compete.ui.activities.CompeteSolutionsActivity;

import dagger.android.AndroidInjector;

public interface CompeteBuilderModule_ContributeCompeteSolutionsActivity$CompeteSolutionsActivitySubcomponent extends AndroidInjector<CompeteSolutionsActivity> {}

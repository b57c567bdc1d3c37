package com.quadator.planner.di;

import com.quadator.planner.languageselection.LanguageSelectionActivity;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributeLanguageSelectionActivity$LanguageSelectionActivitySubcomponent extends AndroidInjector<LanguageSelectionActivity> {
}

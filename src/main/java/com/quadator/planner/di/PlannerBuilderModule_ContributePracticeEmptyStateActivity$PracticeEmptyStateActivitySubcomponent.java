package com.quadator.planner.di;

import com.quadator.planner.practicereminder.PracticeEmptyStateActivity;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributePracticeEmptyStateActivity$PracticeEmptyStateActivitySubcomponent extends AndroidInjector<PracticeEmptyStateActivity> {
}

package com.quadator.planner.di;

import com.quadator.planner.buildplanner.ui.BuildPlannerActivity;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributeBuildPlannerActivity$BuildPlannerActivitySubcomponent extends AndroidInjector<BuildPlannerActivity> {
}

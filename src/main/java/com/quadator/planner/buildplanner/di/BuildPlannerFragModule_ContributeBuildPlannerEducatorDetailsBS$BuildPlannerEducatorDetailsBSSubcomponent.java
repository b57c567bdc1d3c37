package com.quadator.planner.buildplanner.di;

import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorDetailsBS;

import dagger.android.AndroidInjector;

/**
 * Injects members into a BuildPlannerEducatorDetailsBS instance through AndroidInjector.
 */
public interface BuildPlannerFragModule_ContributeBuildPlannerEducatorDetailsBS$BuildPlannerEducatorDetailsBSSubcomponent extends AndroidInjector<BuildPlannerEducatorDetailsBS> {
}

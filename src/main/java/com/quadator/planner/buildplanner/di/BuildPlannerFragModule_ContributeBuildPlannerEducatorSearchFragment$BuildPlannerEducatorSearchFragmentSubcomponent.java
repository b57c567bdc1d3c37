package com.quadator.planner.buildplanner.di;

import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorSearchFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a BuildPlannerEducatorSearchFragment instance through AndroidInjector.
 */
public interface BuildPlannerFragModule_ContributeBuildPlannerEducatorSearchFragment$BuildPlannerEducatorSearchFragmentSubcomponent extends AndroidInjector<BuildPlannerEducatorSearchFragment> {
}

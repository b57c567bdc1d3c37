package com.quadator.planner.buildplanner.di;

import com.quadator.planner.buildplanner.ui.BuildPlannerHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a BuildPlannerHomeFragment instance through AndroidInjector.
 */
public interface BuildPlannerFragModule_ContributeBuildPlannerHomeFragment$BuildPlannerHomeFragmentSubcomponent extends AndroidInjector<BuildPlannerHomeFragment> {
}

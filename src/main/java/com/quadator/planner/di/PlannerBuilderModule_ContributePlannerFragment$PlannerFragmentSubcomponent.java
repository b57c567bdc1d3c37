package com.quadator.planner.di;

import com.quadator.planner.ui.PlannerFragment;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributePlannerFragment$PlannerFragmentSubcomponent extends AndroidInjector<PlannerFragment> {
}

package com.quadator.planner.di;

import com.quadator.planner.ui.PlannerFragmentV2;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributePlannerFragmentV2$PlannerFragmentV2Subcomponent extends AndroidInjector<PlannerFragmentV2> {
}

package com.quadator.planner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddToPlannerBsActivity;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributeAddToPlannerBsActivity$AddToPlannerBsActivitySubcomponent extends AndroidInjector<AddToPlannerBsActivity> {
}

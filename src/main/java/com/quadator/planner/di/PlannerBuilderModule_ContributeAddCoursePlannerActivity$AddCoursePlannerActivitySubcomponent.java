package com.quadator.planner.di;

import com.quadator.planner.addcoursestoplanner.ui.AddCoursePlannerActivity;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributeAddCoursePlannerActivity$AddCoursePlannerActivitySubcomponent extends AndroidInjector<AddCoursePlannerActivity> {
}

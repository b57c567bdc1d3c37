package com.quadator.planner.di;

import com.quadator.planner.editplanner.EditPlannerBottomSheet;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributeEditPlannerBottomSheet$EditPlannerBottomSheetSubcomponent extends AndroidInjector<EditPlannerBottomSheet> {
}

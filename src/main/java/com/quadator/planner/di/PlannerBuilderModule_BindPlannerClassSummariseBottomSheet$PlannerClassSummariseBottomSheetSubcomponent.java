package com.quadator.planner.di;

import com.quadator.aimentor.ui.PlannerClassSummariseBottomSheet;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_BindPlannerClassSummariseBottomSheet$PlannerClassSummariseBottomSheetSubcomponent extends AndroidInjector<PlannerClassSummariseBottomSheet> {
}

package com.quadator.planner.di;

import com.quadator.planner.batchrating.BatchRatingActivity;

import dagger.android.AndroidInjector;

public interface PlannerBuilderModule_ContributeBatchRatingActivity$BatchRatingActivitySubcomponent extends AndroidInjector<BatchRatingActivity> {
}

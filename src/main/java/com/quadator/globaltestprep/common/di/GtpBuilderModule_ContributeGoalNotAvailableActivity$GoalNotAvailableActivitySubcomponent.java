package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.GoalNotAvailableActivity;

import dagger.android.AndroidInjector;

/**
 * Injects a GoalNotAvailableActivity's members; declares no bindings itself.
 */
public interface GtpBuilderModule_ContributeGoalNotAvailableActivity$GoalNotAvailableActivitySubcomponent extends AndroidInjector<GoalNotAvailableActivity> {
}

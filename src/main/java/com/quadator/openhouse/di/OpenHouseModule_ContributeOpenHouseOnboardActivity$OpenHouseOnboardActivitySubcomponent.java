package com.quadator.openhouse.di;

import com.quadator.openhouse.activity.OpenHouseOnboardActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into an OpenHouseOnboardActivity; declares no methods of its own.
 */
public interface OpenHouseModule_ContributeOpenHouseOnboardActivity$OpenHouseOnboardActivitySubcomponent extends AndroidInjector<OpenHouseOnboardActivity> {
}

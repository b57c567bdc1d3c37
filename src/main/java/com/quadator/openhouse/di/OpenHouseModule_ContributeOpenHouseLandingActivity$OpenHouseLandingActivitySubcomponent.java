package com.quadator.openhouse.di;

import com.quadator.openhouse.activity.OpenHouseLandingActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into an OpenHouseLandingActivity; declares no methods of its own.
 */
public interface OpenHouseModule_ContributeOpenHouseLandingActivity$OpenHouseLandingActivitySubcomponent extends AndroidInjector<OpenHouseLandingActivity> {
}

package com.quadator.openhouse.di;

import com.quadator.openhouse.activity.OpenHouseSeeAllSessionsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into an OpenHouseSeeAllSessionsActivity; declares no methods of its own.
 */
public interface OpenHouseModule_ContributeOpenHouseSeeAllSessionsActivity$OpenHouseSeeAllSessionsActivitySubcomponent extends AndroidInjector<OpenHouseSeeAllSessionsActivity> {
}

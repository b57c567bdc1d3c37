package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.StreakInfoActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into the StreakInfoActivity passed to inject().
 */
public interface AppWebModule_ContributeStreakInfoActivity$StreakInfoActivitySubcomponent extends AndroidInjector<StreakInfoActivity> {
}

package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.profile.activity.WeeklySummaryActivity;

import dagger.android.AndroidInjector;

/**
 * Member injector for WeeklySummaryActivity. Its Factory creates an injector for a given activity
 * instance.
 */
public interface HomeModule_BindWeeklySummaryActivity$WeeklySummaryActivitySubcomponent extends AndroidInjector<WeeklySummaryActivity> {
  public interface Factory extends AndroidInjector.Factory<WeeklySummaryActivity> {
  }
}

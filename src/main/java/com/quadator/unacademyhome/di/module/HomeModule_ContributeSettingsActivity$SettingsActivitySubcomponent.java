package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.settings.activity.SettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Member injector for SettingsActivity. Its Factory creates an injector per activity instance.
 */
public interface HomeModule_ContributeSettingsActivity$SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
  public interface Factory extends AndroidInjector.Factory<SettingsActivity> {
  }
}

package com.quadator.settings.common.di;

import com.quadator.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public interface SettingsBuilderModule_ContributeSettingsActivity$SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
}

package com.quadator.settings.di;

import com.quadator.settings.SettingsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects a SettingsFragment's members through AndroidInjector and declares nothing else.
 */
public interface SettingsFragmentsBuilderModule_ContributeSettingsFragment$SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
}

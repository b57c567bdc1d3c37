package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.bottomsheet.PracticeFeatureSettingsBsDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeFeatureSettingsBsDialogFragment; adds nothing beyond
 * AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeFeatureSettingsBS$PracticeFeatureSettingsBsDialogFragmentSubcomponent extends AndroidInjector<PracticeFeatureSettingsBsDialogFragment> {}

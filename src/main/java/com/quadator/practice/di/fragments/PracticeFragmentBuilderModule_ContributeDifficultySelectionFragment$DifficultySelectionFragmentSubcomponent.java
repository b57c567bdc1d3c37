package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.DifficultySelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a DifficultySelectionFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributeDifficultySelectionFragment$DifficultySelectionFragmentSubcomponent extends AndroidInjector<DifficultySelectionFragment> {}

package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeStreakFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeStreakFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeStreakFragmentModule$PracticeStreakFragmentSubcomponent extends AndroidInjector<PracticeStreakFragment> {}

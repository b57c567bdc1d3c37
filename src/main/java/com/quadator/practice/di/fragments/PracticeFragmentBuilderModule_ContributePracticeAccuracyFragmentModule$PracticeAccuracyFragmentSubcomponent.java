package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeAccuracyFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeAccuracyFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeAccuracyFragmentModule$PracticeAccuracyFragmentSubcomponent extends AndroidInjector<PracticeAccuracyFragment> {}

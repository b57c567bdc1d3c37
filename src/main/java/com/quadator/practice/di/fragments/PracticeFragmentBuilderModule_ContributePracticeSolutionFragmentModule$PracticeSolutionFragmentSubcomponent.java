package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeSolutionFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeSolutionFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeSolutionFragmentModule$PracticeSolutionFragmentSubcomponent extends AndroidInjector<PracticeSolutionFragment> {}

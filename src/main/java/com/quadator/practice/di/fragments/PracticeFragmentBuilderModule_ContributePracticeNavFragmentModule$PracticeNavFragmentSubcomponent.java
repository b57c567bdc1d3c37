package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeNavFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeNavFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeNavFragmentModule$PracticeNavFragmentSubcomponent extends AndroidInjector<PracticeNavFragment> {}

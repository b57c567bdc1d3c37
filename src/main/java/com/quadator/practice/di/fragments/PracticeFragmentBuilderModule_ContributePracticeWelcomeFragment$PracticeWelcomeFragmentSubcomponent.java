package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeWelcomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeWelcomeFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeWelcomeFragment$PracticeWelcomeFragmentSubcomponent extends AndroidInjector<PracticeWelcomeFragment> {}

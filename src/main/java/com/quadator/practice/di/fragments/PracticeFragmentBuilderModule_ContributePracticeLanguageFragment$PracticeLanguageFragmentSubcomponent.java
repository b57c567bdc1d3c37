package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeLanguageFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeLanguageFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeLanguageFragment$PracticeLanguageFragmentSubcomponent extends AndroidInjector<PracticeLanguageFragment> {}

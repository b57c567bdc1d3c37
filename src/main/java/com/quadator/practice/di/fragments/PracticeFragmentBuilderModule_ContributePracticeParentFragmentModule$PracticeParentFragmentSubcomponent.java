package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeParentFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeParentFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeParentFragmentModule$PracticeParentFragmentSubcomponent extends AndroidInjector<PracticeParentFragment> {}

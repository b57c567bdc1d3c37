package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeStoryFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeStoryFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeStoryFragmentModule$PracticeStoryFragmentSubcomponent extends AndroidInjector<PracticeStoryFragment> {}

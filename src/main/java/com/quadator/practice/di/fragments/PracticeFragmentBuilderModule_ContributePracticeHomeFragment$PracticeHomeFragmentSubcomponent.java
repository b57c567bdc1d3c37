package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeHomeFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeHomeFragment$PracticeHomeFragmentSubcomponent extends AndroidInjector<PracticeHomeFragment> {}

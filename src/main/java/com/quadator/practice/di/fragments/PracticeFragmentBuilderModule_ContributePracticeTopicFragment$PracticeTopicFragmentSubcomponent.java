package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeTopicFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeTopicFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeTopicFragment$PracticeTopicFragmentSubcomponent extends AndroidInjector<PracticeTopicFragment> {}

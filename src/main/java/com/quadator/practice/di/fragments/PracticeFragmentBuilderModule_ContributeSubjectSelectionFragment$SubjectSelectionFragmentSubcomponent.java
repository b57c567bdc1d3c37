package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.SubjectSelectionFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a SubjectSelectionFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributeSubjectSelectionFragment$SubjectSelectionFragmentSubcomponent extends AndroidInjector<SubjectSelectionFragment> {}

package com.quadator.practice.di.fragments;

import com.quadator.practice.ui.fragments.PracticeQuestionAnswerFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a PracticeQuestionAnswerFragment; adds nothing beyond AndroidInjector.
 */
public interface PracticeFragmentBuilderModule_ContributePracticeQuestionAnswerFragmentModule$PracticeQuestionAnswerFragmentSubcomponent extends AndroidInjector<PracticeQuestionAnswerFragment> {}

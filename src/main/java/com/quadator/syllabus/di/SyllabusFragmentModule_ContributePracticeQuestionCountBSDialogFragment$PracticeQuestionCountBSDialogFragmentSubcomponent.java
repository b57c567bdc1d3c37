package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.PracticeQuestionCountBSDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills PracticeQuestionCountBSDialogFragment's injected members.
 */
public interface SyllabusFragmentModule_ContributePracticeQuestionCountBSDialogFragment$PracticeQuestionCountBSDialogFragmentSubcomponent extends AndroidInjector<PracticeQuestionCountBSDialogFragment> {
}

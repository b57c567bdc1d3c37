package com.quadator.saved.dagger;

import com.quadator.saved.ui.fragments.QuestionReportFragment;

import dagger.android.AndroidInjector;

/**
 * Calling inject on this interface fills the given QuestionReportFragment's injectable fields.
 */
public interface SavedFragModule_ContributeReportFragment$QuestionReportFragmentSubcomponent extends AndroidInjector<QuestionReportFragment> {}

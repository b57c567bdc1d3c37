package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.questionpill.QuestionPillChooserFragment;

import dagger.android.AndroidInjector;

/**
 * Injects QuestionPillChooserFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeQuestionPillChooserFragment$QuestionPillChooserFragmentSubcomponent extends AndroidInjector<QuestionPillChooserFragment> {
}

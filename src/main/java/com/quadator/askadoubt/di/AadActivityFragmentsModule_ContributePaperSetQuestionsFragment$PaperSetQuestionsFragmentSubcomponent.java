package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.paperset.PaperSetQuestionsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects PaperSetQuestionsFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributePaperSetQuestionsFragment$PaperSetQuestionsFragmentSubcomponent extends AndroidInjector<PaperSetQuestionsFragment> {
}

package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.textbook.TextBookQuestionsFragment;

import dagger.android.AndroidInjector;

/**
 * Injects TextBookQuestionsFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeTextBookQuestionsFragment$TextBookQuestionsFragmentSubcomponent extends AndroidInjector<TextBookQuestionsFragment> {
}

package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.textbook.TextBooksFragment;

import dagger.android.AndroidInjector;

/**
 * Injects TextBooksFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeTextBooksFragment$TextBooksFragmentSubcomponent extends AndroidInjector<TextBooksFragment> {
}

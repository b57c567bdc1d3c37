package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.textbook.TextBookChaptersFragment;

import dagger.android.AndroidInjector;

/**
 * Injects TextBookChaptersFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeTextBookChaptersFragment$TextBookChaptersFragmentSubcomponent extends AndroidInjector<TextBookChaptersFragment> {
}

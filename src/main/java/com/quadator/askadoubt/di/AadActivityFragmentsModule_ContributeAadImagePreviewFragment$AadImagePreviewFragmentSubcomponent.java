package com.quadator.askadoubt.di;

import com.quadator.askadoubt.ui.fragments.AadImagePreviewFragment;

import dagger.android.AndroidInjector;

/**
 * Injects AadImagePreviewFragment members through the dagger.android AndroidInjector contract.
 */
public interface AadActivityFragmentsModule_ContributeAadImagePreviewFragment$AadImagePreviewFragmentSubcomponent extends AndroidInjector<AadImagePreviewFragment> {
}

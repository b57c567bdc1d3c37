package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.view.BatchesTabFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into one BatchesTabFragment through AndroidInjector.
 */
public interface BatchesTabFragModule_ContributeBatchesTabFragment$BatchesTabFragmentSubcomponent extends AndroidInjector<BatchesTabFragment> {
}

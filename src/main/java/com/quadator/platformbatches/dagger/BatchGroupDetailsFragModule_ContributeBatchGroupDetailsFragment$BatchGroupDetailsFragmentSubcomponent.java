package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.view.BatchGroupDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for BatchGroupDetailsFragment. All of its behaviour comes from AndroidInjector.
 */
public interface BatchGroupDetailsFragModule_ContributeBatchGroupDetailsFragment$BatchGroupDetailsFragmentSubcomponent
    extends AndroidInjector<BatchGroupDetailsFragment> {
}

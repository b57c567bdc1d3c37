package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.view.BatchesGroupListFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for BatchesGroupListFragment. It declares nothing beyond AndroidInjector.
 */
public interface BatchGroupFragModule_ContributesBatchGroupFragment$BatchesGroupListFragmentSubcomponent
    extends AndroidInjector<BatchesGroupListFragment> {
}

package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.view.BatchGroupDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for BatchGroupDetailsActivity. It adds nothing beyond the AndroidInjector inject
 * contract.
 */
public interface BatchGroupDetailModule_ContributeBatchGroupActivity$BatchGroupDetailsActivitySubcomponent
    extends AndroidInjector<BatchGroupDetailsActivity> {
}

package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.view.BatchGroupActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into one BatchGroupActivity through AndroidInjector.
 */
public interface BatchGroupModule_ContributeBatchActivity$BatchGroupActivitySubcomponent extends AndroidInjector<BatchGroupActivity> {
}

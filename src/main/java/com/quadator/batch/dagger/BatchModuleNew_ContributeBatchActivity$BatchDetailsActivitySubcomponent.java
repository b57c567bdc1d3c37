package com.quadator.batch.dagger;

import com.quadator.batch.BatchDetailsActivity;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given BatchDetailsActivity instance.
 */
public interface BatchModuleNew_ContributeBatchActivity$BatchDetailsActivitySubcomponent extends AndroidInjector<BatchDetailsActivity> {
}

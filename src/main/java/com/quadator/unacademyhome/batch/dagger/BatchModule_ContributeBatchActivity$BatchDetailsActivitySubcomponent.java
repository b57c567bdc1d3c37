/*
 * Names the Dagger Android injector type for BatchDetailsActivity. It adds no members of its own.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.BatchDetailsActivity;

import dagger.android.AndroidInjector;

public interface BatchModule_ContributeBatchActivity$BatchDetailsActivitySubcomponent extends AndroidInjector<BatchDetailsActivity> {
}

/*
 * Names the Dagger Android injector type for BatchDetailsFragment. It adds no members to
 * AndroidInjector.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.BatchDetailsFragment;

import dagger.android.AndroidInjector;

public interface BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent extends AndroidInjector<BatchDetailsFragment> {
}

package com.quadator.batch.dagger;

import com.quadator.batch.BatchDetailsFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for BatchDetailsFragment. Adds nothing beyond AndroidInjector's inject method.
 */
public interface BatchDetailsFragModule_ContributeBatchDetailsFragment$BatchDetailsFragmentSubcomponent extends AndroidInjector<BatchDetailsFragment> {
}

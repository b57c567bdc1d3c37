package com.quadator.planner.batchrating.di;

import com.quadator.planner.batchrating.BatchRatingFragment;

import dagger.android.AndroidInjector;

/**
 * Follows the same pattern for BatchRatingFragment. It declares nothing beyond AndroidInjector.
 */
public interface BatchRatingBindingModule_ContributeBatchRatingFragment$BatchRatingFragmentSubcomponent extends AndroidInjector<BatchRatingFragment> {
}

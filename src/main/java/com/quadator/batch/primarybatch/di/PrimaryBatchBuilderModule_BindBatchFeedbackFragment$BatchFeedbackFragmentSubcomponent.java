package com.quadator.batch.primarybatch.di;

import com.quadator.batch.primarybatch.BatchFeedbackFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android subcomponent that injects one BatchFeedbackFragment per inject call.
 */
public interface PrimaryBatchBuilderModule_BindBatchFeedbackFragment$BatchFeedbackFragmentSubcomponent extends AndroidInjector<BatchFeedbackFragment> {
}

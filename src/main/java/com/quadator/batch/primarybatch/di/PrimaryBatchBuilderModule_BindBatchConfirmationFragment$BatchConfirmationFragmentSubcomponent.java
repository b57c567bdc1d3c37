package com.quadator.batch.primarybatch.di;

import com.quadator.batch.primarybatch.BatchConfirmationFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android subcomponent that injects one BatchConfirmationFragment per inject call.
 */
public interface PrimaryBatchBuilderModule_BindBatchConfirmationFragment$BatchConfirmationFragmentSubcomponent extends AndroidInjector<BatchConfirmationFragment> {
}

package com.quadator.batch.primarybatch.di;

import com.quadator.batch.primarybatch.JoinBatchWarningFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android subcomponent that injects one JoinBatchWarningFragment per inject call.
 */
public interface PrimaryBatchBuilderModule_BindJoinBatchWarningFragment$JoinBatchWarningFragmentSubcomponent extends AndroidInjector<JoinBatchWarningFragment> {
}

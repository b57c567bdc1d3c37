/*
 * Declares an injector for BatchFeedbackFragment; an implementation's inject method fills that
 * fragment's injected members.
 */
package com.quadator.unacademyhome.batch.primarybatch.di;

import com.quadator.unacademyhome.batch.primarybatch.BatchFeedbackFragment;

import dagger.android.AndroidInjector;

public interface PrimaryBatchBuilderModule_BindBatchFeedbackFragment$BatchFeedbackFragmentSubcomponent extends AndroidInjector<BatchFeedbackFragment> {
}

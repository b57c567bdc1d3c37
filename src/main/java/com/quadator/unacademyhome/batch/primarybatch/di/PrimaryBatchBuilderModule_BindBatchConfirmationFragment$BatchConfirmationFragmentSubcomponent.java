/*
 * Declares an injector for BatchConfirmationFragment; through AndroidInjector's inject method, an
 * implementation fills that fragment's injected members.
 */
package com.quadator.unacademyhome.batch.primarybatch.di;

import com.quadator.unacademyhome.batch.primarybatch.BatchConfirmationFragment;

import dagger.android.AndroidInjector;

public interface PrimaryBatchBuilderModule_BindBatchConfirmationFragment$BatchConfirmationFragmentSubcomponent extends AndroidInjector<BatchConfirmationFragment> {
}

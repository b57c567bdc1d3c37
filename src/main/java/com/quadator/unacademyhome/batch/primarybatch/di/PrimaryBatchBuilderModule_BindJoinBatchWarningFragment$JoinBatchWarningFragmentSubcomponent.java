/*
 * Declares an injector for JoinBatchWarningFragment; an implementation's inject method fills that
 * fragment's injected members.
 */
package com.quadator.unacademyhome.batch.primarybatch.di;

import com.quadator.unacademyhome.batch.primarybatch.JoinBatchWarningFragment;

import dagger.android.AndroidInjector;

public interface PrimaryBatchBuilderModule_BindJoinBatchWarningFragment$JoinBatchWarningFragmentSubcomponent extends AndroidInjector<JoinBatchWarningFragment> {
}

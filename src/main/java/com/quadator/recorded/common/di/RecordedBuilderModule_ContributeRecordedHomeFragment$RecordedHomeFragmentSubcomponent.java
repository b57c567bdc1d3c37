package com.quadator.recorded.common.di;

import com.quadator.recorded.ui.RecordedHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for RecordedHomeFragment. It adds nothing beyond AndroidInjector.
 */
public interface RecordedBuilderModule_ContributeRecordedHomeFragment$RecordedHomeFragmentSubcomponent 
		extends AndroidInjector<RecordedHomeFragment> {
}

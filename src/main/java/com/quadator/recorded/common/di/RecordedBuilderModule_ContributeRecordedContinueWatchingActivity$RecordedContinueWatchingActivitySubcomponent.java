package com.quadator.recorded.common.di;

import com.quadator.recorded.ui.RecordedContinueWatchingActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for RecordedContinueWatchingActivity. It adds nothing beyond AndroidInjector.
 */
public interface RecordedBuilderModule_ContributeRecordedContinueWatchingActivity$RecordedContinueWatchingActivitySubcomponent 
		extends AndroidInjector<RecordedContinueWatchingActivity> {
}

package com.quadator.batch.dagger;

import com.quadator.batch.RecordedBatchFullScheduleFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given RecordedBatchFullScheduleFragment instance.
 */
public interface RecordedBatchFullScheduleFragModule_ContributesRecordedBatchFullScheduleFragment$RecordedBatchFullScheduleFragmentSubcomponent extends AndroidInjector<RecordedBatchFullScheduleFragment> {
}

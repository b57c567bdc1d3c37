package com.quadator.batch.dagger;

import com.quadator.batch.FullScheduleFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given FullScheduleFragment instance.
 */
public interface BatchFullScheduleFragModule_ContributesBatchFullScheduleFragment$FullScheduleFragmentSubcomponent extends AndroidInjector<FullScheduleFragment> {
}

/*
 * Names the Dagger Android injector type for FullScheduleFragment. It declares no members beyond
 * AndroidInjector.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.unacademyhome.batch.FullScheduleFragment;

import dagger.android.AndroidInjector;

public interface BatchFullScheduleFragModule_ContributesBatchFullScheduleFragment$FullScheduleFragmentSubcomponent extends AndroidInjector<FullScheduleFragment> {
}

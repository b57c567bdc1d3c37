package com.quadator.batch.dagger;

import com.quadator.batch.ScheduleLandingFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given ScheduleLandingFragment instance.
 */
public interface BatchScheduleLandingFragModule_ContributesBatchScheduleLandingFragment$ScheduleLandingFragmentSubcomponent extends AndroidInjector<ScheduleLandingFragment> {
}

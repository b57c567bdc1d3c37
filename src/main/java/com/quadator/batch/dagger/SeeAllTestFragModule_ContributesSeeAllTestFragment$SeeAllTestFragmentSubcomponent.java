package com.quadator.batch.dagger;

import com.quadator.batch.SeeAllTestFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given SeeAllTestFragment instance.
 */
public interface SeeAllTestFragModule_ContributesSeeAllTestFragment$SeeAllTestFragmentSubcomponent extends AndroidInjector<SeeAllTestFragment> {
}

package com.quadator.batch.dagger;

import com.quadator.batch.SyllabusHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given SyllabusHomeFragment instance.
 */
public interface SyllabusHomeFragModule_ContributesSyllabusHomeFragment$SyllabusHomeFragmentSubcomponent extends AndroidInjector<SyllabusHomeFragment> {
}

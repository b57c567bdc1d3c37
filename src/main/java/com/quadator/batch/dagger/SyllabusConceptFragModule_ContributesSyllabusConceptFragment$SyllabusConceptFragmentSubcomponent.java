package com.quadator.batch.dagger;

import com.quadator.batch.SyllabusConceptFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the members of a given SyllabusConceptFragment instance.
 */
public interface SyllabusConceptFragModule_ContributesSyllabusConceptFragment$SyllabusConceptFragmentSubcomponent extends AndroidInjector<SyllabusConceptFragment> {
}

package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills SyllabusHomeFragment's injected members.
 */
public interface SyllabusFragmentModule_ContributeHomeFragment$SyllabusHomeFragmentSubcomponent extends AndroidInjector<SyllabusHomeFragment> {
}

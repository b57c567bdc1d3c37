package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusTabFragment;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills SyllabusTabFragment's injected members.
 */
public interface SyllabusFragmentModule_ContributeTabFragment$SyllabusTabFragmentSubcomponent extends AndroidInjector<SyllabusTabFragment> {
}

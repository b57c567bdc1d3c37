package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusIntroFragment;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills SyllabusIntroFragment's injected members.
 */
public interface SyllabusFragmentModule_ContributeIntroFragment$SyllabusIntroFragmentSubcomponent extends AndroidInjector<SyllabusIntroFragment> {
}

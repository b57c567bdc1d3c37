package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusSearchHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a SyllabusSearchHomeFragment through AndroidInjector.
 */
public interface SyllabusSearchFragmentModule_ContributeSyllabusSearchHomeFragment$SyllabusSearchHomeFragmentSubcomponent extends AndroidInjector<SyllabusSearchHomeFragment> {
}

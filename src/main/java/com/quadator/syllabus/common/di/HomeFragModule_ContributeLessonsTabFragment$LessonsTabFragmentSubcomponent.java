package com.quadator.syllabus.common.di;

import com.quadator.syllabus.ui.fragments.LessonsTabFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-Android injector that fills in the injected members of a LessonsTabFragment.
 */
public interface HomeFragModule_ContributeLessonsTabFragment$LessonsTabFragmentSubcomponent extends AndroidInjector<LessonsTabFragment> {
}

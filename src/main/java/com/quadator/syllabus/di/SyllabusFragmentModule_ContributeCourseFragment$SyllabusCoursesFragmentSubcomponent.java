package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusCoursesFragment;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills SyllabusCoursesFragment's injected members.
 */
public interface SyllabusFragmentModule_ContributeCourseFragment$SyllabusCoursesFragmentSubcomponent extends AndroidInjector<SyllabusCoursesFragment> {
}

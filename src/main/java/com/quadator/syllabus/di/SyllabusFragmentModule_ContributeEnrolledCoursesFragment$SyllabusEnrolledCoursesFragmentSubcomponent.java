package com.quadator.syllabus.di;

import com.quadator.syllabus.ui.fragments.SyllabusEnrolledCoursesFragment;

import dagger.android.AndroidInjector;

/**
 * Injector whose inject call fills SyllabusEnrolledCoursesFragment's injected members.
 */
public interface SyllabusFragmentModule_ContributeEnrolledCoursesFragment$SyllabusEnrolledCoursesFragmentSubcomponent extends AndroidInjector<SyllabusEnrolledCoursesFragment> {
}

package com.quadator.enrollments.dagger;

import com.quadator.enrollments.ui.EnrollmentsPastCoursesFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for EnrollmentsPastCoursesFragment, with no members beyond AndroidInjector's.
 */
public interface EnrollmentsActivityFragmentsModule_ContributeEnrollmentsPastCoursesFragment$EnrollmentsPastCoursesFragmentSubcomponent extends AndroidInjector<EnrollmentsPastCoursesFragment> {
}

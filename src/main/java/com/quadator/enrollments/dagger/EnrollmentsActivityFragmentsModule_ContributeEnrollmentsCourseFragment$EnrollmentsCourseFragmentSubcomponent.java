package com.quadator.enrollments.dagger;

import com.quadator.enrollments.ui.EnrollmentsCourseFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for EnrollmentsCourseFragment, with no members beyond AndroidInjector's.
 */
public interface EnrollmentsActivityFragmentsModule_ContributeEnrollmentsCourseFragment$EnrollmentsCourseFragmentSubcomponent extends AndroidInjector<EnrollmentsCourseFragment> {
}

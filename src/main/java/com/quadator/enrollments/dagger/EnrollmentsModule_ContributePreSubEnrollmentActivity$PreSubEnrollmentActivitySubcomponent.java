package com.quadator.enrollments.dagger;

import com.quadator.enrollments.PreSubEnrollmentActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for PreSubEnrollmentActivity, with no members beyond AndroidInjector's.
 */
public interface EnrollmentsModule_ContributePreSubEnrollmentActivity$PreSubEnrollmentActivitySubcomponent extends AndroidInjector<PreSubEnrollmentActivity> {
}

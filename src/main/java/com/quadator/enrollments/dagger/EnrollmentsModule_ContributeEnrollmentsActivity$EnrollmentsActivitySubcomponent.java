package com.quadator.enrollments.dagger;

import com.quadator.enrollments.EnrollmentsActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for EnrollmentsActivity, with no members beyond AndroidInjector's.
 */
public interface EnrollmentsModule_ContributeEnrollmentsActivity$EnrollmentsActivitySubcomponent extends AndroidInjector<EnrollmentsActivity> {
}

package com.quadator.enrollments.dagger;

import com.quadator.enrollments.ui.EnrollmentsBatchFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for EnrollmentsBatchFragment, with no members beyond AndroidInjector's.
 */
public interface EnrollmentsActivityFragmentsModule_ContributeEnrollmentsBatchFragment$EnrollmentsBatchFragmentSubcomponent extends AndroidInjector<EnrollmentsBatchFragment> {
}

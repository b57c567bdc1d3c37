package com.quadator.enrollments.dagger;

import com.quadator.enrollments.ui.EnrollmentTabFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for EnrollmentTabFragment, with no members beyond AndroidInjector's.
 */
public interface EnrollmentsActivityFragmentsModule_ContributeEnrollmentTabFragment$EnrollmentTabFragmentSubcomponent extends AndroidInjector<EnrollmentTabFragment> {
}

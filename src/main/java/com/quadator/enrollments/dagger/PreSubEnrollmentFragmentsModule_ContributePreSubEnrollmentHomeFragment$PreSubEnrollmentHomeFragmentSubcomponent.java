package com.quadator.enrollments.dagger;

import com.quadator.enrollments.ui.PreSubEnrollmentHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector that performs member injection into PreSubEnrollmentHomeFragment.
 */
public interface PreSubEnrollmentFragmentsModule_ContributePreSubEnrollmentHomeFragment$PreSubEnrollmentHomeFragmentSubcomponent extends AndroidInjector<PreSubEnrollmentHomeFragment> {}

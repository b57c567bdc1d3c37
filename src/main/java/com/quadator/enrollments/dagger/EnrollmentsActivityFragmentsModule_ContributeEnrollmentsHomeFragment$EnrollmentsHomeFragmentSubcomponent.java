package com.quadator.enrollments.dagger;

import com.quadator.enrollments.ui.EnrollmentsHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for EnrollmentsHomeFragment, with no members beyond AndroidInjector's.
 */
public interface EnrollmentsActivityFragmentsModule_ContributeEnrollmentsHomeFragment$EnrollmentsHomeFragmentSubcomponent extends AndroidInjector<EnrollmentsHomeFragment> {
}

package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.view.EnrollmentListFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into one EnrollmentListFragment through AndroidInjector.
 */
public interface EnrollmentFragModule_ContributesEnrollmentFragment$EnrollmentListFragmentSubcomponent extends AndroidInjector<EnrollmentListFragment> {
}

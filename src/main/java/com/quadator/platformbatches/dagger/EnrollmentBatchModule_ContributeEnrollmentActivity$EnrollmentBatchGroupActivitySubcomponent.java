package com.quadator.platformbatches.dagger;

import com.quadator.platformbatches.view.EnrollmentBatchGroupActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into one EnrollmentBatchGroupActivity through AndroidInjector.
 */
public interface EnrollmentBatchModule_ContributeEnrollmentActivity$EnrollmentBatchGroupActivitySubcomponent extends AndroidInjector<EnrollmentBatchGroupActivity> {
}

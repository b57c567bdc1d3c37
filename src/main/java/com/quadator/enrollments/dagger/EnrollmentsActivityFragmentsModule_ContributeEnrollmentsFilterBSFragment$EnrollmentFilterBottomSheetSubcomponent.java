package com.quadator.enrollments.dagger;

import com.quadator.enrollments.ui.EnrollmentFilterBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injector for EnrollmentFilterBottomSheet; its Factory creates one injector per bottom-sheet
 * instance.
 */
public interface EnrollmentsActivityFragmentsModule_ContributeEnrollmentsFilterBSFragment$EnrollmentFilterBottomSheetSubcomponent extends AndroidInjector<EnrollmentFilterBottomSheet> {
    interface Factory extends AndroidInjector.Factory<EnrollmentFilterBottomSheet> {
    }

}

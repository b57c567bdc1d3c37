package com.quadator.browse.dagger;

import com.quadator.browse.batchenrolment.BatchEnrolmentActivity;

import dagger.android.AndroidInjector;

/**
 * Injects members into a BatchEnrolmentActivity; adds nothing to AndroidInjector.
 */
public interface BrowseModule_ContributeBatchEnrolmentActivity$BatchEnrolmentActivitySubcomponent extends AndroidInjector<BatchEnrolmentActivity> {
}

package com.quadator.browse.batchenrolment.di;

import com.quadator.browse.batchenrolment.BatchEnrolmentFragment;

import dagger.android.AndroidInjector;

/**
 * Injects members into a BatchEnrolmentFragment instance; adds nothing to AndroidInjector.
 */
public interface BatchEnrolmentBindingModule_ContributeBatchEnrolmentFragment$BatchEnrolmentFragmentSubcomponent extends AndroidInjector<BatchEnrolmentFragment> {
}

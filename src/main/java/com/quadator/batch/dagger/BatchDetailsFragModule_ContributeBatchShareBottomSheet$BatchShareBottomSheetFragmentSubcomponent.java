package com.quadator.batch.dagger;

import com.quadator.batch.BottomSheets.BatchShareBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for BatchShareBottomSheetFragment. Declares nothing beyond AndroidInjector's inject
 * method.
 */
public interface BatchDetailsFragModule_ContributeBatchShareBottomSheet$BatchShareBottomSheetFragmentSubcomponent extends AndroidInjector<BatchShareBottomSheetFragment> {
}

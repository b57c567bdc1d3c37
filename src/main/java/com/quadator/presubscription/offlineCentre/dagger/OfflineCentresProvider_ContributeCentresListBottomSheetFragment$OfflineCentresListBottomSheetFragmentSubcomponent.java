package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentresListBottomSheetFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for the centres list bottom sheet. It adds nothing beyond AndroidInjector.
 */
public interface OfflineCentresProvider_ContributeCentresListBottomSheetFragment$OfflineCentresListBottomSheetFragmentSubcomponent extends AndroidInjector<OfflineCentresListBottomSheetFragment> {
}

/*
 * Declares the Dagger Android subcomponent that injects OfflineCentresListBottomSheetFragment's
 * dependencies, using the inject method it inherits from AndroidInjector.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentresListBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface OfflineCentreDetailModule_ContributeOfflineCentresListBottomSheetFragment$OfflineCentresListBottomSheetFragmentSubcomponent extends AndroidInjector<OfflineCentresListBottomSheetFragment> {
}

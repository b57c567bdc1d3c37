package com.quadator.globaltestprep.common.di;

import com.quadator.globaltestprep.ui.GtpSubscriptionBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injects a GtpSubscriptionBottomSheet's members; adds no bindings itself.
 */
public interface GtpBuilderModule_ContributeGtpSubscriptionBottomSheet$GtpSubscriptionBottomSheetSubcomponent extends AndroidInjector<GtpSubscriptionBottomSheet> {
}

package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.DailyLimitExceededBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a DailyLimitExceededBottomSheet instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeDailyLimitExceededBottomSheet$DailyLimitExceededBottomSheetSubcomponent extends AndroidInjector<DailyLimitExceededBottomSheet> {
}

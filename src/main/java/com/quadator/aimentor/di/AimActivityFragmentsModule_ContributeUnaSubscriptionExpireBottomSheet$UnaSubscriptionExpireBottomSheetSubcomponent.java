package com.quadator.aimentor.di;

import com.quadator.aimentor.ui.UnaSubscriptionExpireBottomSheet;

import dagger.android.AndroidInjector;

/**
 * Injects the members of an UnaSubscriptionExpireBottomSheet instance passed to inject.
 */
public interface AimActivityFragmentsModule_ContributeUnaSubscriptionExpireBottomSheet$UnaSubscriptionExpireBottomSheetSubcomponent extends AndroidInjector<UnaSubscriptionExpireBottomSheet> {
}

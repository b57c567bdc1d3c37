package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.FreeTrialExpiryInfoActivity;

import dagger.android.AndroidInjector;

/**
 * Performs member injection into FreeTrialExpiryInfoActivity through AndroidInjector.
 */
public interface FreeTrialExpiryInfoModule_ContributeWelcomeHome$FreeTrialExpiryInfoActivitySubcomponent extends AndroidInjector<FreeTrialExpiryInfoActivity> {
}

package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.PaidTrialWelcomeActivity;

import dagger.android.AndroidInjector;

/**
 * Performs member injection into PaidTrialWelcomeActivity through AndroidInjector.
 */
public interface PaidTrialExpWelcomeModule_ContributeFreeTrialExpWelcomeHome$PaidTrialWelcomeActivitySubcomponent extends AndroidInjector<PaidTrialWelcomeActivity> {
}

package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.FreeTrialExpWelcomeActivity;

import dagger.android.AndroidInjector;

/**
 * Performs member injection into FreeTrialExpWelcomeActivity through AndroidInjector.
 */
public interface FreeTrialExpWelcomeModule_ContributeFreeTrialExpWelcomeHome$FreeTrialExpWelcomeActivitySubcomponent extends AndroidInjector<FreeTrialExpWelcomeActivity> {
}

package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.WelcomeHomeActivity;

import dagger.android.AndroidInjector;

/**
 * Injects the members of a WelcomeHomeActivity instance through AndroidInjector.
 */
public interface WelcomeModule_ContributeWelcomeHome$WelcomeHomeActivitySubcomponent extends AndroidInjector<WelcomeHomeActivity> {

}

package com.quadator.consumption.unacademyapp;

import dagger.android.AndroidInjector;

/**
 * Lets SplashActivity receive its members through AndroidInjector.inject(SplashActivity).
 */
public interface SplashModule_ContributeSplashActivity$SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
}

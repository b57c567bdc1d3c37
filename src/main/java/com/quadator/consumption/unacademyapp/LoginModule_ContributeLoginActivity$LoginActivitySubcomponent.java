package com.quadator.consumption.unacademyapp;

import dagger.android.AndroidInjector;

/**
 * Injects a LoginActivity's dependencies through Dagger's AndroidInjector.
 */
public interface LoginModule_ContributeLoginActivity$LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
}

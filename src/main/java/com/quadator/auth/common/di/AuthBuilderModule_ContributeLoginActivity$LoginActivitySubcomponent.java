package com.quadator.auth.common.di;

import com.quadator.auth.login.ui.LoginActivity;

import dagger.android.AndroidInjector;

/**
 * Member injector for LoginActivity; it declares nothing of its own.
 */
public interface AuthBuilderModule_ContributeLoginActivity$LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
}

package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.GlobalLoginActivity;

import dagger.android.AndroidInjector;

/**
 * Member injector for GlobalLoginActivity; it declares nothing of its own.
 */
public interface AuthBuilderModule_ContributeGlobalLoginActivity$GlobalLoginActivitySubcomponent extends AndroidInjector<GlobalLoginActivity> {
}

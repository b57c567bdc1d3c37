package com.quadator.livementorship.lmpsales.dagger;

import com.quadator.livementorship.lmpsales.InstantConnectActivity;

import dagger.android.AndroidInjector;

/**
 * Extends AndroidInjector, so its inject method fills in the members of InstantConnectActivity.
 */
public interface LmpModule_ContributeLmpActivity$InstantConnectActivitySubcomponent extends AndroidInjector<InstantConnectActivity> {
}

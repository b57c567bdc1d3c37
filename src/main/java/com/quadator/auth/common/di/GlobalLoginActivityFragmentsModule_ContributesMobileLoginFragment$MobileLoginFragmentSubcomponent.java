package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.MobileLoginFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for MobileLoginFragment; it declares nothing of its own.
 */
public interface GlobalLoginActivityFragmentsModule_ContributesMobileLoginFragment$MobileLoginFragmentSubcomponent extends AndroidInjector<MobileLoginFragment> {
}

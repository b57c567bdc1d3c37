package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.MobileLoginOtpFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for MobileLoginOtpFragment; it declares nothing of its own.
 */
public interface GlobalLoginActivityFragmentsModule_ContributesMobileLoginOtpFragment$MobileLoginOtpFragmentSubcomponent extends AndroidInjector<MobileLoginOtpFragment> {
}

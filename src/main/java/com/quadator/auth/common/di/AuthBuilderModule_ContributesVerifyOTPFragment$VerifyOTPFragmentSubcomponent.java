package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.VerifyOTPFragment;

import dagger.android.AndroidInjector;

/**
 * Member injector for VerifyOTPFragment; it declares nothing of its own.
 */
public interface AuthBuilderModule_ContributesVerifyOTPFragment$VerifyOTPFragmentSubcomponent extends AndroidInjector<VerifyOTPFragment> {
}

package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.OtpVerifyFragment;

import dagger.android.AndroidInjector;

/**
 * Lets dagger.android inject the members of an OtpVerifyFragment.
 */
public interface LoginActivityFragmentsModule_ContributesVerifyOtpFragment$OtpVerifyFragmentSubcomponent extends AndroidInjector<OtpVerifyFragment> {
}

package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfilePhoneOtpVerificationFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfilePhoneOtpVerificationFragment's members through AndroidInjector and adds
 * nothing else.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfilePhoneOtpVerificationFragment$EditProfilePhoneOtpVerificationFragmentSubcomponent extends AndroidInjector<EditProfilePhoneOtpVerificationFragment> {
}

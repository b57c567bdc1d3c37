package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileEmailOtpVerificationFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfileEmailOtpVerificationFragment's members through AndroidInjector and adds
 * nothing else.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfileEmailOtpVerificationFragment$EditProfileEmailOtpVerificationFragmentSubcomponent extends AndroidInjector<EditProfileEmailOtpVerificationFragment> {
}

package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileForgotPasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfileForgotPasswordFragment's members through AndroidInjector and adds nothing.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfileForgotPasswordFragment$EditProfileForgotPasswordFragmentSubcomponent extends AndroidInjector<EditProfileForgotPasswordFragment> {
}

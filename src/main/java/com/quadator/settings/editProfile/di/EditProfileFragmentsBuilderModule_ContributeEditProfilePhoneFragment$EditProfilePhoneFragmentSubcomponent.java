package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfilePhoneFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfilePhoneFragment's members through AndroidInjector and adds nothing.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfilePhoneFragment$EditProfilePhoneFragmentSubcomponent extends AndroidInjector<EditProfilePhoneFragment> {
}

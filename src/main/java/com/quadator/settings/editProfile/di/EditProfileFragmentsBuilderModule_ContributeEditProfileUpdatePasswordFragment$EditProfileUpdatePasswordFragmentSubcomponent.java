package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileUpdatePasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfileUpdatePasswordFragment's members through AndroidInjector and adds nothing.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfileUpdatePasswordFragment$EditProfileUpdatePasswordFragmentSubcomponent extends AndroidInjector<EditProfileUpdatePasswordFragment> {
}

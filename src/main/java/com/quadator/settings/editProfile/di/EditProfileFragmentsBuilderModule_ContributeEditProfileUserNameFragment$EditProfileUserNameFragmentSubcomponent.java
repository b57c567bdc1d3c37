package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileUserNameFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfileUserNameFragment's members through AndroidInjector and adds nothing.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent extends AndroidInjector<EditProfileUserNameFragment> {
}

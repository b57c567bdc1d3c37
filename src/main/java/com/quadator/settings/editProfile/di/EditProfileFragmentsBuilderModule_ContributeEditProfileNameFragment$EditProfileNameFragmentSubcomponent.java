package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileNameFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfileNameFragment's members through AndroidInjector and adds nothing.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent extends AndroidInjector<EditProfileNameFragment> {
}

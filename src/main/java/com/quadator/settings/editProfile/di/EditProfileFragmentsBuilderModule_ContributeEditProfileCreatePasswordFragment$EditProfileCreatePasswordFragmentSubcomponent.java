package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileCreatePasswordFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfileCreatePasswordFragment's members through AndroidInjector and adds nothing.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfileCreatePasswordFragment$EditProfileCreatePasswordFragmentSubcomponent extends AndroidInjector<EditProfileCreatePasswordFragment> {
}

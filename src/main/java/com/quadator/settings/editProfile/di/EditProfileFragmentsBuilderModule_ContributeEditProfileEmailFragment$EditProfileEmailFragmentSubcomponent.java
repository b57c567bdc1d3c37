package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileEmailFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfileEmailFragment's members through AndroidInjector and adds nothing.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfileEmailFragment$EditProfileEmailFragmentSubcomponent extends AndroidInjector<EditProfileEmailFragment> {
}

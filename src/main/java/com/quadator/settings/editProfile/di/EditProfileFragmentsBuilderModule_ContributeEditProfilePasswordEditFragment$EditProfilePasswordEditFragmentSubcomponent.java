package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfilePasswordEditFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfilePasswordEditFragment's members through AndroidInjector and adds nothing.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfilePasswordEditFragment$EditProfilePasswordEditFragmentSubcomponent extends AndroidInjector<EditProfilePasswordEditFragment> {
}

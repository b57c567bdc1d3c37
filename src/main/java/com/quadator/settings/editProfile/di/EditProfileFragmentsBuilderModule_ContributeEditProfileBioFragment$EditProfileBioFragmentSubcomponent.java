package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileBioFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfileBioFragment's members through AndroidInjector and adds nothing.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent extends AndroidInjector<EditProfileBioFragment> {
}

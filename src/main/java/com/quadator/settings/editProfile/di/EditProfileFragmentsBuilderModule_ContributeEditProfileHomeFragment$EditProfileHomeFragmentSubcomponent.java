package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileHomeFragment;

import dagger.android.AndroidInjector;

/**
 * Injects an EditProfileHomeFragment's members through AndroidInjector and adds nothing.
 */
public interface EditProfileFragmentsBuilderModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent extends AndroidInjector<EditProfileHomeFragment> {
}

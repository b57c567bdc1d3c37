package com.quadator.settings.common.di;

import com.quadator.settings.editProfile.EditProfileActivity;

import dagger.android.AndroidInjector;

public interface SettingsBuilderModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
}

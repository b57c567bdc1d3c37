package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.editProfile.EditProfileActivity;

import dagger.android.AndroidInjector;

/**
 * Member injector for EditProfileActivity. Its Factory creates an injector per activity instance.
 */
public interface HomeModule_ContributeEditProfileActivity$EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
  public interface Factory extends AndroidInjector.Factory<EditProfileActivity> {
  }
}

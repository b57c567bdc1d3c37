/*
 * Dagger Android injector type for EditProfileUserNameFragment; its nested Factory creates an
 * injector bound to one given fragment instance of it.
 */
package com.quadator.unacademyhome.editProfile.di;

import com.quadator.unacademyhome.editProfile.ui.EditProfileUserNameFragment;

import dagger.android.AndroidInjector;

public interface EditProfileActivityFragModule_ContributeEditProfileUserNameFragment$EditProfileUserNameFragmentSubcomponent extends AndroidInjector<EditProfileUserNameFragment> {
  interface Factory extends AndroidInjector.Factory<EditProfileUserNameFragment> {
  }
}

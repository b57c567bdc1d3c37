/*
 * Dagger Android injector type for EditProfileNameFragment; its nested Factory creates an injector
 * bound to one given fragment instance.
 */
package com.quadator.unacademyhome.editProfile.di;

import com.quadator.unacademyhome.editProfile.ui.EditProfileNameFragment;

import dagger.android.AndroidInjector;

public interface EditProfileActivityFragModule_ContributeEditProfileNameFragment$EditProfileNameFragmentSubcomponent extends AndroidInjector<EditProfileNameFragment> {
  interface Factory extends AndroidInjector.Factory<EditProfileNameFragment> {
  }
}

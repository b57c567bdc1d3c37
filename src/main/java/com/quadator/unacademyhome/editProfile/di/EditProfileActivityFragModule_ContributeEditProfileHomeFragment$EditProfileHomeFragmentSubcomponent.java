/*
 * Dagger Android injector type for EditProfileHomeFragment; its nested Factory creates an injector
 * bound to one given fragment instance.
 */
package com.quadator.unacademyhome.editProfile.di;

import com.quadator.unacademyhome.editProfile.ui.EditProfileHomeFragment;

import dagger.android.AndroidInjector;

public interface EditProfileActivityFragModule_ContributeEditProfileHomeFragment$EditProfileHomeFragmentSubcomponent extends AndroidInjector<EditProfileHomeFragment> {
  interface Factory extends AndroidInjector.Factory<EditProfileHomeFragment> {
  }
}

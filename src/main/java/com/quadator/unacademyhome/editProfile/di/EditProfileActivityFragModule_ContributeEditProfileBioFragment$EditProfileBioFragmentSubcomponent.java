/*
 * Dagger Android injector type for EditProfileBioFragment; its nested Factory creates an injector
 * bound to one given fragment instance.
 */
package com.quadator.unacademyhome.editProfile.di;

import com.quadator.unacademyhome.editProfile.ui.EditProfileBioFragment;

import dagger.android.AndroidInjector;

public interface EditProfileActivityFragModule_ContributeEditProfileBioFragment$EditProfileBioFragmentSubcomponent extends AndroidInjector<EditProfileBioFragment> {
  interface Factory extends AndroidInjector.Factory<EditProfileBioFragment> {
  }
}

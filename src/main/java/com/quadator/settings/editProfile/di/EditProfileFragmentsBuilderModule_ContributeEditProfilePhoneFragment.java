/*
 * Lets dagger.android inject EditProfilePhoneFragment. The @Binds method files this subcomponent's
 * Factory under the fragment class. The module annotation makes the subcomponent a child of
 * whichever component installs this module.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfilePhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfilePhoneFragment.EditProfilePhoneFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfilePhoneFragment {
  /**
   * The private constructor on an abstract class means this class is only an annotation holder.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfilePhoneFragment() {
  }

  /**
   * The key matches the exact class; a second entry with the same key in one component fails the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfilePhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfilePhoneFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfilePhoneFragment's members through AndroidInjector and adds nothing.
   */
  @Subcomponent
  public interface EditProfilePhoneFragmentSubcomponent extends AndroidInjector<EditProfilePhoneFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfilePhoneFragment> {
    }
  }
}

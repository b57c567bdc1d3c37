/*
 * Lets dagger.android inject EditProfileUpdatePasswordFragment. The @Binds method maps the
 * fragment class to this subcomponent's Factory in the multibound factory map. Listing the
 * subcomponent in the module annotation attaches it as a child of the installing component, so it
 * inherits that component's bindings.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileUpdatePasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfileUpdatePasswordFragment.EditProfileUpdatePasswordFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfileUpdatePasswordFragment {
  /**
   * The private constructor keeps this annotation holder from being instantiated.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfileUpdatePasswordFragment() {
  }

  /**
   * The key is the exact fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileUpdatePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileUpdatePasswordFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfileUpdatePasswordFragment's members through AndroidInjector and adds nothing.
   */
  @Subcomponent
  public interface EditProfileUpdatePasswordFragmentSubcomponent extends AndroidInjector<EditProfileUpdatePasswordFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileUpdatePasswordFragment> {
    }
  }
}

/*
 * Lets dagger.android inject EditProfileNameFragment. The @Binds method files this subcomponent's
 * Factory under the fragment class in the map of injector factories. The module annotation
 * attaches the subcomponent as a child of the installing component.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileNameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfileNameFragment.EditProfileNameFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfileNameFragment {
  /**
   * The private constructor keeps this annotation holder from being instantiated.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfileNameFragment() {
  }

  /**
   * The key is the exact fragment class; a duplicate key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileNameFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfileNameFragment's members through AndroidInjector and adds nothing.
   */
  @Subcomponent
  public interface EditProfileNameFragmentSubcomponent extends AndroidInjector<EditProfileNameFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileNameFragment> {
    }
  }
}

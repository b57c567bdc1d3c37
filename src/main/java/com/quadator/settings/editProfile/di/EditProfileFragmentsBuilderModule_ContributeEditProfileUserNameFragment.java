/*
 * Registers the injector for EditProfileUserNameFragment. The @Binds method files this
 * subcomponent's Factory under the fragment class in the map of injector factories. Injecting the
 * fragment creates the subcomponent, which sets its @Inject members from the parent component's
 * bindings.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileUserNameFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfileUserNameFragment.EditProfileUserNameFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfileUserNameFragment {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfileUserNameFragment() {
  }

  /**
   * If a second binding with this class key is added to the same component, the build fails with a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileUserNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileUserNameFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfileUserNameFragment's members through AndroidInjector and adds nothing.
   */
  @Subcomponent
  public interface EditProfileUserNameFragmentSubcomponent extends AndroidInjector<EditProfileUserNameFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileUserNameFragment> {
    }
  }
}

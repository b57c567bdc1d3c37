/*
 * Registers the injector for EditProfileHomeFragment. The @Binds method maps the fragment class to
 * this subcomponent's Factory. Unlike a bare subcomponent, this one installs
 * EditProfileHomeFragModule, so that module's bindings are visible only while this fragment is
 * being injected.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfileHomeFragment.EditProfileHomeFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfileHomeFragment {
  /**
   * The class is never instantiated; Dagger uses only its annotations.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfileHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EditProfileHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfileHomeFragment's members through AndroidInjector and adds nothing.
   */
  @Subcomponent(
      modules = EditProfileHomeFragModule.class
  )
  public interface EditProfileHomeFragmentSubcomponent extends AndroidInjector<EditProfileHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileHomeFragment> {
    }
  }
}

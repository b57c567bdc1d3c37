/*
 * Declares the subcomponent that injects EditProfileCreatePasswordFragment and binds its factory
 * into the map keyed by fragment class. The subcomponent has no modules of its own, so every
 * injected field needs a binding from an enclosing component.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileCreatePasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfileCreatePasswordFragment.EditProfileCreatePasswordFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfileCreatePasswordFragment {
  /**
   * The private constructor keeps this holder of Dagger declarations from being instantiated.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfileCreatePasswordFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(EditProfileCreatePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileCreatePasswordFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfileCreatePasswordFragment's members through AndroidInjector and adds nothing.
   */
  @Subcomponent
  public interface EditProfileCreatePasswordFragmentSubcomponent extends AndroidInjector<EditProfileCreatePasswordFragment> {
    /**
     * The factory's create takes the fragment instance and returns the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileCreatePasswordFragment> {
    }
  }
}

/*
 * Registers the injector for EditProfileForgotPasswordFragment. The @Binds method maps the
 * fragment class to this subcomponent's Factory in the multibound map of AndroidInjector
 * factories. Naming the subcomponent in the module annotation attaches it as a child of the
 * installing component, so the fragment can use that component's bindings.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileForgotPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfileForgotPasswordFragment.EditProfileForgotPasswordFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfileForgotPasswordFragment {
  /**
   * The constructor is private on an abstract class, so this class only carries annotations.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfileForgotPasswordFragment() {
  }

  /**
   * The lookup matches the exact class of the fragment being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileForgotPasswordFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfileForgotPasswordFragment's members through AndroidInjector and adds nothing.
   */
  @Subcomponent
  public interface EditProfileForgotPasswordFragmentSubcomponent extends AndroidInjector<EditProfileForgotPasswordFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileForgotPasswordFragment> {
    }
  }
}

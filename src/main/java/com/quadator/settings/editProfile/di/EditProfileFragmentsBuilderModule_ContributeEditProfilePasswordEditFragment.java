/*
 * Registers the injector for EditProfilePasswordEditFragment. The @Binds method maps the fragment
 * class to this subcomponent's Factory in the multibound map of AndroidInjector factories.
 * Injecting that fragment then creates the subcomponent, whose inherited bindings satisfy the
 * fragment's @Inject members.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfilePasswordEditFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfilePasswordEditFragment.EditProfilePasswordEditFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfilePasswordEditFragment {
  /**
   * The class is never instantiated; Dagger reads only its annotations.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfilePasswordEditFragment() {
  }

  /**
   * A subclass of the fragment does not match this exact class key.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfilePasswordEditFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfilePasswordEditFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfilePasswordEditFragment's members through AndroidInjector and adds nothing.
   */
  @Subcomponent
  public interface EditProfilePasswordEditFragmentSubcomponent extends AndroidInjector<EditProfilePasswordEditFragment> {
    /**
     * Its create builds one subcomponent per fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfilePasswordEditFragment> {
    }
  }
}

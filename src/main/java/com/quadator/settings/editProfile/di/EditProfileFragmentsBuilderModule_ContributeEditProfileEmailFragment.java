/*
 * Lets dagger.android inject EditProfileEmailFragment. The @Binds method puts the subcomponent's
 * Factory into the component's map of injector factories, keyed by the fragment class. The
 * module's subcomponents attribute makes that subcomponent a child of whichever component installs
 * this module.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfileEmailFragment.EditProfileEmailFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfileEmailFragment {
  /**
   * The constructor is private and the class abstract, so the class is never instantiated and
   * Dagger reads only its annotations.
   */
  private EditProfileFragmentsBuilderModule_ContributeEditProfileEmailFragment() {
  }

  /**
   * The key is the exact class, so a subclass of the fragment finds no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileEmailFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfileEmailFragment's members through AndroidInjector and adds nothing.
   */
  @Subcomponent
  public interface EditProfileEmailFragmentSubcomponent extends AndroidInjector<EditProfileEmailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileEmailFragment> {
    }
  }
}

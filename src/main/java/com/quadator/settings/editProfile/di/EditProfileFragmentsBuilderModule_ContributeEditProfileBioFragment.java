/*
 * Declares EditProfileBioFragment's injecting subcomponent, which installs no modules, and binds
 * its factory into the class-keyed injector-factory map. The fragment's fields are therefore
 * filled from its ancestors' bindings plus the fragment instance itself.
 */
package com.quadator.settings.editProfile.di;

import com.quadator.settings.editProfile.ui.EditProfileBioFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = EditProfileFragmentsBuilderModule_ContributeEditProfileBioFragment.EditProfileBioFragmentSubcomponent.class
)
public abstract class EditProfileFragmentsBuilderModule_ContributeEditProfileBioFragment {
  private EditProfileFragmentsBuilderModule_ContributeEditProfileBioFragment() {
  }

  /**
   * The key is EditProfileBioFragment exactly, and a second entry with that key in the same map is
   * rejected by Dagger as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileBioFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileBioFragmentSubcomponent.Factory builder);

  /**
   * Injects an EditProfileBioFragment's members through AndroidInjector and adds nothing.
   */
  @Subcomponent
  public interface EditProfileBioFragmentSubcomponent extends AndroidInjector<EditProfileBioFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileBioFragment> {
    }
  }
}

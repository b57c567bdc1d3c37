/*
 * Declares EditProfileActivity's injecting subcomponent, which installs EditProfileActivityModule
 * and EditProfileFragmentsBuilderModule, and binds its factory into the class-keyed
 * injector-factory map. Bindings from those modules are visible only inside this subcomponent and
 * its children.
 */
package com.quadator.settings.common.di;

import com.quadator.settings.editProfile.EditProfileActivity;
import com.quadator.settings.editProfile.di.EditProfileActivityModule;
import com.quadator.settings.editProfile.di.EditProfileFragmentsBuilderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsBuilderModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.class
)
public abstract class SettingsBuilderModule_ContributeEditProfileActivity {
  private SettingsBuilderModule_ContributeEditProfileActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {EditProfileActivityModule.class, EditProfileFragmentsBuilderModule.class}
  )
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    // create receives the activity being injected, and that instance becomes a binding inside this
    // subcomponent.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileActivity> {
    }
  }
}

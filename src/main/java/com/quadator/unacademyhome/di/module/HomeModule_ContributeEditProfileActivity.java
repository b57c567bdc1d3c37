/*
 * Wires EditProfileActivity into the class-keyed injector map, so its fields come from an
 * activity-scoped subcomponent that uses EditProfileActivityModule on top of the parent
 * component's bindings. Any ActivityScope binding is shared within one activity's subcomponent and
 * rebuilt for the next activity.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.editProfile.EditProfileActivity;
import com.quadator.unacademyhome.editProfile.di.EditProfileActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeEditProfileActivity.EditProfileActivitySubcomponent.class
)
public abstract class HomeModule_ContributeEditProfileActivity {
  private HomeModule_ContributeEditProfileActivity() {
  }

  /**
   * Without this entry, injecting an EditProfileActivity would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProfileActivitySubcomponent.Factory builder);

  /**
   * Member injector for EditProfileActivity. Its Factory creates an injector per activity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = EditProfileActivityModule.class
  )
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditProfileActivity> {
    }
  }
}

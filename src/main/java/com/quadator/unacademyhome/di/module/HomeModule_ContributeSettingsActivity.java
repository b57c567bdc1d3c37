/*
 * Wires SettingsActivity into the class-keyed map of injector factories. Injecting it calls the
 * factory below with the activity, which yields an activity-scoped subcomponent drawing on
 * SettingsActivityModule and its parent's bindings.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.settings.activity.SettingsActivity;
import com.quadator.unacademyhome.settings.dagger.SettingsActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class HomeModule_ContributeSettingsActivity {
  private HomeModule_ContributeSettingsActivity() {
  }

  /**
   * Binds maps the factory that Dagger implements to the map's value type; this method is never
   * called directly.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  /**
   * Member injector for SettingsActivity. Its Factory creates an injector per activity instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = SettingsActivityModule.class
  )
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    }
  }
}

/*
 * Declares SettingsActivity's injecting subcomponent with SettingsActivityModule and
 * SettingsFragmentsBuilderModule. It also binds that subcomponent's factory into the class-keyed
 * map that a dispatching injector searches by the activity's class.
 */
package com.quadator.settings.common.di;

import com.quadator.settings.SettingsActivity;
import com.quadator.settings.di.SettingsActivityModule;
import com.quadator.settings.di.SettingsFragmentsBuilderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsBuilderModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class
)
public abstract class SettingsBuilderModule_ContributeSettingsActivity {
  /**
   * The class only carries Dagger declarations, and the private constructor keeps it from being
   * instantiated.
   */
  private SettingsBuilderModule_ContributeSettingsActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {SettingsActivityModule.class, SettingsFragmentsBuilderModule.class}
  )
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsActivity> {
    }
  }
}

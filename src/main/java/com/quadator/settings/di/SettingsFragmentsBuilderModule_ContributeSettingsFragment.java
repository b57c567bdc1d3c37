/*
 * Declares SettingsFragment's injecting subcomponent with SettingsFragmentBuilderModule. It also
 * binds the subcomponent's factory into the class-keyed map that the dispatching injector searches
 * when the fragment is injected.
 */
package com.quadator.settings.di;

import com.quadator.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SettingsFragmentsBuilderModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class
)
public abstract class SettingsFragmentsBuilderModule_ContributeSettingsFragment {
  private SettingsFragmentsBuilderModule_ContributeSettingsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  /**
   * Injects a SettingsFragment's members through AndroidInjector and declares nothing else.
   */
  @Subcomponent(
      modules = SettingsFragmentBuilderModule.class
  )
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    /**
     * create is given the fragment instance, so bindings in SettingsFragmentBuilderModule can
     * depend on the fragment itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    }
  }
}

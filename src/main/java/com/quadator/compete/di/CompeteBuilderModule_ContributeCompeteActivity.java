/*
 * Registers how CompeteActivity is injected. The module declares CompeteActivitySubcomponent and
 * binds its factory into the map keyed by activity class. dagger-android takes the factory from
 * that map when a CompeteActivity asks to be injected.
 */
package com.quadator.compete.di;

import com.quadator.compete.CompeteActivity;
import com.quadator.compete.di.activity.CompeteActivityBuilderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteBuilderModule_ContributeCompeteActivity.CompeteActivitySubcomponent.class
)
public abstract class CompeteBuilderModule_ContributeCompeteActivity {
  /**
   * Holds only abstract declarations, so it is never instantiated.
   */
  private CompeteBuilderModule_ContributeCompeteActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {CompeteActivityBuilderModule.class, CompeteFragmentBuilderModule.class}
  )
  public interface CompeteActivitySubcomponent extends AndroidInjector<CompeteActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteActivity> {
    }
  }
}

/*
 * Registers CompeteNavFragment for injection through a subcomponent with no modules of its own.
 */
package com.quadator.compete.di;

import com.quadator.compete.ui.CompeteNavFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteFragmentBuilderModule_ContributeCompeteNavScreenModule.CompeteNavFragmentSubcomponent.class
)
public abstract class CompeteFragmentBuilderModule_ContributeCompeteNavScreenModule {
  private CompeteFragmentBuilderModule_ContributeCompeteNavScreenModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteNavFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteNavFragmentSubcomponent.Factory builder);

  /**
   * With no modules, every binding the fragment injects must come from CompeteActivity's
   * subcomponent or the components above it, or Dagger fails at compile time.
   */
  @Subcomponent
  public interface CompeteNavFragmentSubcomponent extends AndroidInjector<CompeteNavFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteNavFragment> {
    }
  }
}

/*
 * Registers the injector for CompeteEndScreenFragment with dagger.android. @Binds puts the nested
 * Factory into the AndroidInjector.Factory map keyed by the fragment class. Each injection creates
 * a fresh subcomponent from that Factory, and the subcomponent fills the fragment's members.
 */
package com.quadator.compete.di;

import com.quadator.compete.di.fragments.CompeteEndScreenFragmentModule;
import com.quadator.compete.ui.fragments.CompeteEndScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteFragmentBuilderModule_ContributeEndScreenFragmentModule.CompeteEndScreenFragmentSubcomponent.class
)
public abstract class CompeteFragmentBuilderModule_ContributeEndScreenFragmentModule {
  private CompeteFragmentBuilderModule_ContributeEndScreenFragmentModule() {
  }

  @Binds
  @IntoMap
  @ClassKey(CompeteEndScreenFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteEndScreenFragmentSubcomponent.Factory builder);

  /**
   * CompeteEndScreenFragmentModule's bindings are visible only inside this subcomponent, on top of
   * everything the parent graph provides.
   */
  @Subcomponent(
      modules = CompeteEndScreenFragmentModule.class
  )
  public interface CompeteEndScreenFragmentSubcomponent extends AndroidInjector<CompeteEndScreenFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteEndScreenFragment> {
    }
  }
}

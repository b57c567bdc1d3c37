/*
 * Gives CompeteGameplayParentFragment a dagger.android injector. The nested subcomponent's Factory
 * is bound into the class-keyed AndroidInjector.Factory map. A dispatching injector reads that map
 * to build the subcomponent for a fragment and inject it.
 */
package com.quadator.compete.di;

import com.quadator.compete.ui.fragments.CompeteGameplayParentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CompeteFragmentBuilderModule_ContributeGameplayParentFragmentModule.CompeteGameplayParentFragmentSubcomponent.class
)
public abstract class CompeteFragmentBuilderModule_ContributeGameplayParentFragmentModule {
  private CompeteFragmentBuilderModule_ContributeGameplayParentFragmentModule() {
  }

  /**
   * If a second module adds this same ClassKey to the map, Dagger fails the build with duplicate
   * keys.
   */
  @Binds
  @IntoMap
  @ClassKey(CompeteGameplayParentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompeteGameplayParentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CompeteGameplayParentFragmentSubcomponent extends AndroidInjector<CompeteGameplayParentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CompeteGameplayParentFragment> {
    }
  }
}

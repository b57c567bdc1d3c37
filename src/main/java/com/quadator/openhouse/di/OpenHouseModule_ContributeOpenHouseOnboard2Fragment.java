/*
 * Registers OpenHouseOnboard2Fragment's injector factory under its class in dagger.android's map;
 * the factory builds a FragmentScope subcomponent with OpenHouseOnboardingFragment2Module
 * installed.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.openhouse.fragment.OpenHouseOnboard2Fragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module, so
 * it inherits that component's bindings.
 */
@dagger.Module(subcomponents = OpenHouseModule_ContributeOpenHouseOnboard2Fragment.OpenHouseOnboard2FragmentSubcomponent.class)
public abstract class OpenHouseModule_ContributeOpenHouseOnboard2Fragment {
  private OpenHouseModule_ContributeOpenHouseOnboard2Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(OpenHouseOnboard2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenHouseOnboard2FragmentSubcomponent.Factory builder);

  /**
   * Injects members into an OpenHouseOnboard2Fragment; declares no methods of its own.
   */
  @FragmentScope
  @Subcomponent(modules = OpenHouseOnboardingFragment2Module.class)
  public interface OpenHouseOnboard2FragmentSubcomponent extends AndroidInjector<OpenHouseOnboard2Fragment> {
    /**
     * Create receives the fragment and binds it in the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenHouseOnboard2Fragment> {
    }
  }
}

/*
 * Registers OpenHouseOnboard4Fragment's injector. The factory, keyed by the fragment class in
 * dagger.android's map, builds a FragmentScope subcomponent with
 * OpenHouseOnboardingFragment4Module installed.
 */
package com.quadator.openhouse.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.openhouse.fragment.OpenHouseOnboard4Fragment;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * FragmentScope on the subcomponent lets its modules declare FragmentScope bindings, which are
 * shared within one injected fragment.
 */
@dagger.Module(subcomponents = OpenHouseModule_ContributeOpenHouseOnboard4Fragment.OpenHouseOnboard4FragmentSubcomponent.class)
public abstract class OpenHouseModule_ContributeOpenHouseOnboard4Fragment {
  private OpenHouseModule_ContributeOpenHouseOnboard4Fragment() {}

  /**
   * The key is the exact class, so a subclass of OpenHouseOnboard4Fragment would not find this
   * factory through its own class.
   */
  @Binds
  @IntoMap
  @ClassKey(OpenHouseOnboard4Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenHouseOnboard4FragmentSubcomponent.Factory builder);

  /**
   * Injects members into an OpenHouseOnboard4Fragment; declares no methods of its own.
   */
  @FragmentScope
  @Subcomponent(modules = OpenHouseOnboardingFragment4Module.class)
  public interface OpenHouseOnboard4FragmentSubcomponent extends AndroidInjector<OpenHouseOnboard4Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OpenHouseOnboard4Fragment> {
    }
  }
}

/*
 * Registers UnlockFreePlanBSFragment in the class-keyed map of injector factories. Injecting the
 * fragment builds a fragment-scoped subcomponent around it through the factory below.
 * UnlockFragmentModule and the parent component's bindings supply its fields.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.unlock.UnlockFragmentModule;
import com.quadator.unacademyhome.unlock.UnlockFreePlanBSFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeUnlockFreePlanFragment.UnlockFreePlanBSFragmentSubcomponent.class
)
public abstract class HomeModule_ContributeUnlockFreePlanFragment {
  private HomeModule_ContributeUnlockFreePlanFragment() {
  }

  /**
   * The entry is keyed by UnlockFreePlanBSFragment, the exact class that the injector map lookup
   * compares.
   */
  @Binds
  @IntoMap
  @ClassKey(UnlockFreePlanBSFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnlockFreePlanBSFragmentSubcomponent.Factory builder);

  /**
   * Injector that fills the injected members of UnlockFreePlanBSFragment instances.
   */
  @FragmentScope
  @Subcomponent(
      modules = UnlockFragmentModule.class
  )
  public interface UnlockFreePlanBSFragmentSubcomponent extends AndroidInjector<UnlockFreePlanBSFragment> {
    /**
     * Dagger supplies this factory's implementation.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UnlockFreePlanBSFragment> {
    }
  }
}

/*
 * Declares the injector subcomponent for SpecialClassV2HomeFragment and binds its factory into the
 * injector map keyed by that fragment's class. Injecting the fragment picks this factory by exact
 * class and builds one subcomponent per instance. That subcomponent installs
 * SpecialClassHomeFragV2Module on top of its parent's bindings.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassV2HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SpecialClassHomeFragmentV2Module_ContributeSpecialClassHomeFragment.SpecialClassV2HomeFragmentSubcomponent.class
)
public abstract class SpecialClassHomeFragmentV2Module_ContributeSpecialClassHomeFragment {
  private SpecialClassHomeFragmentV2Module_ContributeSpecialClassHomeFragment() {
  }

  /**
   * The key is SpecialClassV2HomeFragment, separate from the SpecialClassHomeFragment key, so both
   * home fragments coexist under one activity.
   */
  @Binds
  @IntoMap
  @ClassKey(SpecialClassV2HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpecialClassV2HomeFragmentSubcomponent.Factory builder);
  /**
   * Injects members into a SpecialClassV2HomeFragment through AndroidInjector's inject method.
   */

  @Subcomponent(
      modules = com.quadator.specialclass.di.SpecialClassHomeFragV2Module.class
  )
  public interface SpecialClassV2HomeFragmentSubcomponent extends AndroidInjector<SpecialClassV2HomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SpecialClassV2HomeFragment> {
    }
  }
}

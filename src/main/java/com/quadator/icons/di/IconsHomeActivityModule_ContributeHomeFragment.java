/*
 * Registers HomeFragment's injector under its class in the factory map. Each injection builds a
 * fresh fragment-scoped subcomponent with no modules, fed by the parent component's bindings.
 */
package com.quadator.icons.di;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import com.quadator.icons.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = IconsHomeActivityModule_ContributeHomeFragment.HomeFragmentSubcomponent.class
)
public abstract class IconsHomeActivityModule_ContributeHomeFragment {
  private IconsHomeActivityModule_ContributeHomeFragment() {
  }

  /**
   * A subclass of HomeFragment would find no entry, since the map is keyed by exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomeFragment> {
    }
  }
}

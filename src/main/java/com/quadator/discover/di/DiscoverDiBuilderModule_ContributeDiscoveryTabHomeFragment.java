/*
 * Registers how DiscoveryTabHomeFragment is injected: a subcomponent that installs
 * DiscoveryHomeTabFragmentBuilderModule becomes a child of any component that includes this
 * module. Its factory goes into the dagger-android injector map under the fragment's class.
 */
package com.quadator.discover.di;

import com.quadator.discover.DiscoveryTabHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = DiscoverDiBuilderModule_ContributeDiscoveryTabHomeFragment.DiscoveryTabHomeFragmentSubcomponent.class
)
public abstract class DiscoverDiBuilderModule_ContributeDiscoveryTabHomeFragment {
  private DiscoverDiBuilderModule_ContributeDiscoveryTabHomeFragment() {
  }

  /**
   * The lookup uses the injected object's exact class, so a subclass of DiscoveryTabHomeFragment
   * finds no factory under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(DiscoveryTabHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DiscoveryTabHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects a DiscoveryTabHomeFragment's members with the bindings of its modules.
   */
  @Subcomponent(
      modules = DiscoveryHomeTabFragmentBuilderModule.class
  )
  public interface DiscoveryTabHomeFragmentSubcomponent extends AndroidInjector<DiscoveryTabHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DiscoveryTabHomeFragment> {
    }
  }
}

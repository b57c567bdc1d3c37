/*
 * Declares the FragmentScope subcomponent for GloSimplificationComposeFragment and registers its
 * Factory in dagger.android's injector map under that fragment's class.
 */
package com.quadator.consumption.setup.glo.di;

import com.quadator.consumption.setup.glo.GloSimplificationComposeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GloFragModule_ContributeNewGloFragment.GloSimplificationComposeFragmentSubcomponent.class
)
public abstract class GloFragModule_ContributeNewGloFragment {
  private GloFragModule_ContributeNewGloFragment() {
  }

  /**
   * When the fragment is injected, dagger.android looks up this Factory by the fragment's class
   * and creates a subcomponent for that one instance.
   */
  @Binds
  @IntoMap
  @ClassKey(GloSimplificationComposeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GloSimplificationComposeFragmentSubcomponent.Factory builder);

  /**
   * Injector for GloSimplificationComposeFragment; declares no members of its own.
   */
  @FragmentScope
  @Subcomponent
  public interface GloSimplificationComposeFragmentSubcomponent extends AndroidInjector<GloSimplificationComposeFragment> {
    /**
     * Its create method takes the fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GloSimplificationComposeFragment> {
    }
  }
}

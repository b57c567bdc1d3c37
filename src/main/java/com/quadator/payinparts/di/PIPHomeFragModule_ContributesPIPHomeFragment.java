/*
 * Registers PIPHomeFragment's injector factory under its class in dagger.android's map. The
 * factory builds a subcomponent with no modules or scope, and that subcomponent injects the
 * fragment.
 */
package com.quadator.payinparts.di;

import com.quadator.payinparts.ui.fragment.PIPHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PIPHomeFragModule_ContributesPIPHomeFragment.PIPHomeFragmentSubcomponent.class
)
public abstract class PIPHomeFragModule_ContributesPIPHomeFragment {
  private PIPHomeFragModule_ContributesPIPHomeFragment() {
  }

  /**
   * The factory is stored as AndroidInjector.Factory<?>, so code that reads the map must cast it
   * back for the fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(PIPHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PIPHomeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects a PIPHomeFragment; it declares nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface PIPHomeFragmentSubcomponent extends AndroidInjector<PIPHomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PIPHomeFragment> {
    }
  }
}

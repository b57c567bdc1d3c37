/*
 * Registers PICHomeFragment's injector factory, keyed by its class, in dagger.android's map. The
 * factory builds an unscoped subcomponent that installs no modules.
 */
package com.quadator.payincash.di;

import com.quadator.payincash.ui.PICHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PICHomeFragModule_ContributesPICHomeFragment.PICHomeFragmentSubcomponent.class
)
public abstract class PICHomeFragModule_ContributesPICHomeFragment {
  private PICHomeFragModule_ContributesPICHomeFragment() {
  }

  /**
   * With neither modules nor a scope, the subcomponent can give the fragment only its parents'
   * bindings and the fragment's own instance.
   */
  @Binds
  @IntoMap
  @ClassKey(PICHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PICHomeFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of PICHomeFragment and adds nothing beyond AndroidInjector.
   */
  @Subcomponent
  public interface PICHomeFragmentSubcomponent extends AndroidInjector<PICHomeFragment> {
    /**
     * Create takes the fragment to inject.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PICHomeFragment> {
    }
  }
}

/*
 * Registers OffersFragment with dagger.android. A subcomponent installing OffersFragementModule is
 * declared, and its factory is bound into the injector map under OffersFragment's class, so each
 * injection builds the subcomponent.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.OffersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = OffersFragModule_ContributeOffersFragment.OffersFragmentSubcomponent.class
)
public abstract class OffersFragModule_ContributeOffersFragment {
  private OffersFragModule_ContributeOffersFragment() {
  }

  /**
   * The bound value is the Factory below, and the key is the fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(OffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OffersFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {OffersFragementModule.class}
  )
  public interface OffersFragmentSubcomponent extends AndroidInjector<OffersFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<OffersFragment> {
    }
  }
}

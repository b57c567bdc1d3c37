/*
 * Registers FaqFragment with dagger.android. A subcomponent installing FaqFragementModule is
 * declared, and its factory is bound into the injector map under FaqFragment's class, so each
 * injection builds that subcomponent for the fragment.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.ui.FaqFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FaqFragModule_ContributeOffersFragment.FaqFragmentSubcomponent.class
)
public abstract class FaqFragModule_ContributeOffersFragment {
  private FaqFragModule_ContributeOffersFragment() {
  }

  /**
   * The value bound is the Factory below, whose create takes the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(FaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaqFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {FaqFragementModule.class}
  )
  public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FaqFragment> {
    }
  }
}

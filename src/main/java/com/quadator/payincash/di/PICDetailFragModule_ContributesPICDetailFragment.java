/*
 * Registers PICDetailFragment's injector factory under its class in dagger.android's map. The
 * factory builds a subcomponent with PICDetailFragmentModule installed, and that subcomponent
 * injects the fragment.
 */
package com.quadator.payincash.di;

import com.quadator.payincash.ui.PICDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent carries no scope annotation, so PICDetailFragmentModule cannot declare scoped
 * bindings in it. Each injection creates a fresh subcomponent.
 */
@dagger.Module(
    subcomponents = PICDetailFragModule_ContributesPICDetailFragment.PICDetailFragmentSubcomponent.class
)
public abstract class PICDetailFragModule_ContributesPICDetailFragment {
  private PICDetailFragModule_ContributesPICDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PICDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PICDetailFragmentSubcomponent.Factory builder);

  /**
   * Injects the members of PICDetailFragment and adds nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = PICDetailFragmentModule.class
  )
  public interface PICDetailFragmentSubcomponent extends AndroidInjector<PICDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PICDetailFragment> {
    }
  }
}

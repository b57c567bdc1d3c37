/*
 * Adds PIPSelectMethodFragment's subcomponent factory to the AndroidInjector.Factory map, keyed by
 * class. Each injection request for such a fragment builds a new subcomponent from
 * PIPSelectMethodFragmentModule, and that subcomponent inherits the activity's bindings.
 */
package com.quadator.payinparts.di;

import com.quadator.payinparts.ui.fragment.PIPSelectMethodFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = PIPSelectMethodFragModule_ContributesPIPSelectMethodFragment.PIPSelectMethodFragmentSubcomponent.class
)
public abstract class PIPSelectMethodFragModule_ContributesPIPSelectMethodFragment {
  /**
   * Not meant to be constructed; Dagger uses only its annotations.
   */
  private PIPSelectMethodFragModule_ContributesPIPSelectMethodFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PIPSelectMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PIPSelectMethodFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects a PIPSelectMethodFragment; it declares nothing beyond AndroidInjector.
   */
  @Subcomponent(
      modules = PIPSelectMethodFragmentModule.class
  )
  public interface PIPSelectMethodFragmentSubcomponent extends AndroidInjector<PIPSelectMethodFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PIPSelectMethodFragment> {
    }
  }
}

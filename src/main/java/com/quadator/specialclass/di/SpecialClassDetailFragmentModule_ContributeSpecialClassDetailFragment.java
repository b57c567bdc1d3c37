/*
 * Declares the injector subcomponent for SpecialClassDetailFragment and enters its factory into
 * the injector map keyed by the fragment's class. Each injection of a fragment builds one
 * subcomponent for that instance. It takes bindings from SpecialClassDetailFragModule and from the
 * enclosing activity subcomponent.
 */
package com.quadator.specialclass.di;

import com.quadator.specialclass.ui.fragment.SpecialClassDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SpecialClassDetailFragmentModule_ContributeSpecialClassDetailFragment.SpecialClassDetailFragmentSubcomponent.class
)
public abstract class SpecialClassDetailFragmentModule_ContributeSpecialClassDetailFragment {
  /**
   * Private so the module is never instantiated; only its annotations matter to Dagger.
   */
  private SpecialClassDetailFragmentModule_ContributeSpecialClassDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SpecialClassDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpecialClassDetailFragmentSubcomponent.Factory builder);
  /**
   * Injector for SpecialClassDetailFragment; inject fills the fragment's injected members.
   */

  @Subcomponent(
      modules = com.quadator.specialclass.di.SpecialClassDetailFragModule.class
  )
  public interface SpecialClassDetailFragmentSubcomponent extends AndroidInjector<SpecialClassDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SpecialClassDetailFragment> {
    }
  }
}

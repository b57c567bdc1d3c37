/*
 * Registers LMPFreeSessionDetailsFragment in the class-keyed map of injector factories. Each
 * injection builds a fragment-scoped subcomponent around the fragment through the factory below.
 * Because that subcomponent lists no modules, the fragment's fields must come from the bindings of
 * the component that installs this module.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.di;

import com.quadator.unacademyhome.di.module.FragmentScope;
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = LMPFreeSessionModule_ContributeLMPFreeSessionDetailsFragment.LMPFreeSessionDetailsFragmentSubcomponent.class
)
public abstract class LMPFreeSessionModule_ContributeLMPFreeSessionDetailsFragment {
  private LMPFreeSessionModule_ContributeLMPFreeSessionDetailsFragment() {
  }

  /**
   * The exact-class key means subclasses of the fragment are not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(LMPFreeSessionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LMPFreeSessionDetailsFragmentSubcomponent.Factory builder);

  /**
   * Calling inject with an LMPFreeSessionDetailsFragment fills that fragment's injected fields.
   */
  @FragmentScope
  @Subcomponent
  public interface LMPFreeSessionDetailsFragmentSubcomponent extends AndroidInjector<LMPFreeSessionDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LMPFreeSessionDetailsFragment> {
    }
  }
}

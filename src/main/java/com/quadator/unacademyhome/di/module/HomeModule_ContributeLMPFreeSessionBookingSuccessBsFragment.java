/*
 * Registers LMPFreeSessionBookingSuccessBsFragment in the class-keyed injector map, so injecting
 * it builds the fragment-scoped subcomponent below through its factory. The subcomponent names no
 * modules, so whatever the fragment injects must come from the parent component or be the fragment
 * itself.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookingSuccessBsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeLMPFreeSessionBookingSuccessBsFragment.LMPFreeSessionBookingSuccessBsFragmentSubcomponent.class
)
public abstract class HomeModule_ContributeLMPFreeSessionBookingSuccessBsFragment {
  private HomeModule_ContributeLMPFreeSessionBookingSuccessBsFragment() {
  }

  /**
   * The entry is keyed on the fragment's exact class, which is what the injector map lookup
   * compares.
   */
  @Binds
  @IntoMap
  @ClassKey(LMPFreeSessionBookingSuccessBsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LMPFreeSessionBookingSuccessBsFragmentSubcomponent.Factory builder);

  /**
   * Injector that fills the injected members of LMPFreeSessionBookingSuccessBsFragment instances.
   */
  @FragmentScope
  @Subcomponent
  public interface LMPFreeSessionBookingSuccessBsFragmentSubcomponent extends AndroidInjector<LMPFreeSessionBookingSuccessBsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LMPFreeSessionBookingSuccessBsFragment> {
    }
  }
}

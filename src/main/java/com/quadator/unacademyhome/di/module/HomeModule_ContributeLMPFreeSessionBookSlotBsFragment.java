/*
 * Registers LMPFreeSessionBookSlotBsFragment in the class-keyed map of injector factories.
 * Injecting the fragment looks up this entry and creates a fragment-scoped subcomponent around
 * that fragment through the factory below. The fragment's fields come from
 * LMPFreeSessionBookSlotBsFragModule together with the bindings of whichever component installs
 * this module.
 */
package com.quadator.unacademyhome.di.module;

import com.quadator.unacademyhome.lmp.freesessionbooking.di.LMPFreeSessionBookSlotBsFragModule;
import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookSlotBsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = HomeModule_ContributeLMPFreeSessionBookSlotBsFragment.LMPFreeSessionBookSlotBsFragmentSubcomponent.class
)
public abstract class HomeModule_ContributeLMPFreeSessionBookSlotBsFragment {
  private HomeModule_ContributeLMPFreeSessionBookSlotBsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LMPFreeSessionBookSlotBsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LMPFreeSessionBookSlotBsFragmentSubcomponent.Factory builder);

  /**
   * Injector that fills the injected members of LMPFreeSessionBookSlotBsFragment instances.
   */
  @FragmentScope
  @Subcomponent(
      modules = LMPFreeSessionBookSlotBsFragModule.class
  )
  public interface LMPFreeSessionBookSlotBsFragmentSubcomponent extends AndroidInjector<LMPFreeSessionBookSlotBsFragment> {
    /**
     * create receives the fragment and binds it, so the fragment module can ask for it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LMPFreeSessionBookSlotBsFragment> {
    }
  }
}

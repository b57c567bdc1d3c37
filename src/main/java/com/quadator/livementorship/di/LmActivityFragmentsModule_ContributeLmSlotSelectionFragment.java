package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMSlotSelectionFragment;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLmSlotSelectionFragment.LMSlotSelectionFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLmSlotSelectionFragment {

  /**
   * Dagger needs only the annotations, never an instance of this class. The private constructor
   * rules out creating or extending it.
   */
  private LmActivityFragmentsModule_ContributeLmSlotSelectionFragment() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMSlotSelectionFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LMSlotSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMSlotSelectionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMSlotSelectionFragment.
   */
  @FragmentScope
  @Subcomponent(modules = LMSlotSelectionFragModule.class)
  public interface LMSlotSelectionFragmentSubcomponent extends AndroidInjector<LMSlotSelectionFragment> {
    /**
     * Each injection gets a fresh subcomponent, so FragmentScope bindings live exactly as long as
     * one LMSlotSelectionFragment instance keeps them.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMSlotSelectionFragment> {
    }
  }
}

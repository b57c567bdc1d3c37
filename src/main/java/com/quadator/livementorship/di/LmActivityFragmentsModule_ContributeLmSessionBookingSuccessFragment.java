package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMSessionBookingSuccessFragment;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment.LMSessionBookingSuccessFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment {

  /**
   * Dagger never creates this class and needs only its annotations. The private constructor keeps
   * other code from creating or extending it.
   */
  private LmActivityFragmentsModule_ContributeLmSessionBookingSuccessFragment() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMSessionBookingSuccessFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LMSessionBookingSuccessFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMSessionBookingSuccessFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMSessionBookingSuccessFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface LMSessionBookingSuccessFragmentSubcomponent extends AndroidInjector<LMSessionBookingSuccessFragment> {
    /**
     * The map entry matches the exact runtime class only. A subclass of
     * LMSessionBookingSuccessFragment therefore needs its own ClassKey binding to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMSessionBookingSuccessFragment> {
    }
  }
}

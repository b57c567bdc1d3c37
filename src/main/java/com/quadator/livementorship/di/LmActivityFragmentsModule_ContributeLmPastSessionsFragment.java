package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMPastSessionsFragment;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLmPastSessionsFragment.LMPastSessionsFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLmPastSessionsFragment {

  /**
   * The private constructor keeps this annotation-only holder from being created or extended.
   * Dagger only reads its declarations.
   */
  private LmActivityFragmentsModule_ContributeLmPastSessionsFragment() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMPastSessionsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LMPastSessionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMPastSessionsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMPastSessionsFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface LMPastSessionsFragmentSubcomponent extends AndroidInjector<LMPastSessionsFragment> {
    /**
     * Adding a second binding with the LMPastSessionsFragment key to the same map makes Dagger
     * reject the graph at build time, because map keys must be unique.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMPastSessionsFragment> {
    }
  }
}

package com.quadator.livementorship.di;

import com.quadator.livementorship.ui.LMPreferenceSelectionFragment;

import com.quadator.consumption.basestylemodule.di.FragmentScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells a component which are its subcomponents.
 */
@dagger.Module(subcomponents = LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment.LMPreferenceSelectionFragmentSubcomponent.class)
public abstract class LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment {

  /**
   * This class only holds annotations for Dagger. The private constructor blocks creating or
   * subclassing it.
   */
  private LmActivityFragmentsModule_ContributeLmPreferenceSelectionFragment() {}

  /**
   * This is the factory that is used to inject the dependencies in the LMPreferenceSelectionFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(LMPreferenceSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LMPreferenceSelectionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects LMPreferenceSelectionFragment.
   */
  @FragmentScope
  @Subcomponent
  public interface LMPreferenceSelectionFragmentSubcomponent extends AndroidInjector<LMPreferenceSelectionFragment> {
    /**
     * Dagger supplies the implementation. Each injection builds its own subcomponent, so
     * FragmentScope objects are never shared between two LMPreferenceSelectionFragment instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LMPreferenceSelectionFragment> {
    }
  }
}

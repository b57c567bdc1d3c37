/*
 * Registers how a BatchesFragment is injected: the module declares a fragment-scoped subcomponent
 * and adds that subcomponent's factory to the multibound map of AndroidInjector factories, keyed
 * by class. When a DispatchingAndroidInjector is asked to inject a BatchesFragment, it finds this
 * entry and uses the factory to build the subcomponent that does the injection.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.setup.recommendation.BatchesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds the {@link com.quadator.consumption.setup.recommendation.BatchesFragment} with its {@link AndroidInjector}
 */
@dagger.Module(subcomponents = RecommendationFragModule_ContributesBatchesFragment.BatchesFragmentSubcomponent.class)
public abstract class RecommendationFragModule_ContributesBatchesFragment {
  /**
   * Blocks instantiation, since the module holds only abstract binding declarations.
   */
  private RecommendationFragModule_ContributesBatchesFragment() {}

  /**
   * The key is exactly BatchesFragment.class; the dispatcher matches on the runtime class of the
   * instance, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BatchesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BatchesFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to one subcomponent instance, and one is built for each
   * injected fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface BatchesFragmentSubcomponent extends AndroidInjector<BatchesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BatchesFragment> {}
  }
}

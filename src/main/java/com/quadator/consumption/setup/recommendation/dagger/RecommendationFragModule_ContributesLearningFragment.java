/*
 * Connects LearningFragment to dagger.android injection. The module declares a fragment-scoped
 * subcomponent for it and adds the subcomponent's factory to the class-keyed map of
 * AndroidInjector factories. When a DispatchingAndroidInjector injects a LearningFragment, it
 * looks up this factory and builds the subcomponent that carries out the injection.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.setup.recommendation.LearningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module binds the {@link com.quadator.consumption.setup.recommendation.LearningFragment} with its {@link AndroidInjector}
 */
@dagger.Module(subcomponents = RecommendationFragModule_ContributesLearningFragment.LearningFragmentSubcomponent.class)
public abstract class RecommendationFragModule_ContributesLearningFragment {
  /**
   * Private constructor, because the module is only a holder of abstract bindings.
   */
  private RecommendationFragModule_ContributesLearningFragment() {}

  /**
   * The map is keyed by the exact class, so a LearningFragment subclass would not find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LearningFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LearningFragmentSubcomponent.Factory builder);

  /**
   * Objects bound with FragmentScope are shared within one subcomponent instance, which is created
   * per fragment being injected.
   */
  @FragmentScope
  @Subcomponent
  public interface LearningFragmentSubcomponent extends AndroidInjector<LearningFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LearningFragment> {}
  }
}

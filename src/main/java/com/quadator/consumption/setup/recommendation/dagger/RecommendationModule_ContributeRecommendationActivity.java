/*
 * Gives RecommendationActivity its activity-scoped subcomponent and puts that subcomponent's
 * factory into the AndroidInjector factory map under RecommendationActivity.class. The
 * subcomponent includes RecommendationActivityModule, so the bindings of that module are available
 * when the activity is injected, and ActivityScope keeps scoped objects alive for as long as that
 * one activity's subcomponent exists.
 */
package com.quadator.consumption.setup.recommendation.dagger;

import com.quadator.consumption.setup.recommendation.RecommendationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module declares the subcomponent of {@link RecommendationActivity} and binds its
 * Factory into the {@link AndroidInjector} map
 */
@dagger.Module(subcomponents = RecommendationModule_ContributeRecommendationActivity.RecommendationActivitySubcomponent.class)
public abstract class RecommendationModule_ContributeRecommendationActivity {
  /**
   * Private, because the module holds only binding declarations and is never instantiated.
   */
  private RecommendationModule_ContributeRecommendationActivity() {}

  /**
   * Binds has no method body; the subcomponent factory itself becomes the map value, keyed by the
   * exact activity class.
   */
  @Binds
  @ClassKey(RecommendationActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RecommendationActivitySubcomponent.Factory builder);

  /**
   * Each injected activity gets its own subcomponent instance, so ActivityScope objects are not
   * shared across activities.
   */
  @ActivityScope
  @Subcomponent(modules = RecommendationActivityModule.class)
  public interface RecommendationActivitySubcomponent extends AndroidInjector<RecommendationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecommendationActivity> {}
  }
}

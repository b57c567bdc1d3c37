/*
 * Supplies FeatureActivationNavigation by calling the module's parameterless
 * provideFeatureActivationNavigation on each get(), with Dagger's null check applied to whatever
 * it returns.
 */
package com.quadator.featureactivation.common.di;

import com.quadator.featureactivation.api.FeatureActivationNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationNavigationBuilderModule_ProvideFeatureActivationNavigationFactory implements Factory<FeatureActivationNavigation> {
  private final FeatureActivationNavigationBuilderModule module;

  public FeatureActivationNavigationBuilderModule_ProvideFeatureActivationNavigationFactory(
      FeatureActivationNavigationBuilderModule module) {
    this.module = module;
  }

  @Override
  public FeatureActivationNavigation get() {
    // Each call goes back to the module; this factory keeps no earlier result, so sharing one
    // navigation object depends on the module or on scoping outside this class.
    return provideFeatureActivationNavigation(module);
  }

  public static FeatureActivationNavigation provideFeatureActivationNavigation(
      FeatureActivationNavigationBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureActivationNavigation());
  }

  /**
   * Only wraps the constructor; the module is not called until get().
   */
  public static FeatureActivationNavigationBuilderModule_ProvideFeatureActivationNavigationFactory create(FeatureActivationNavigationBuilderModule module) {
    return new FeatureActivationNavigationBuilderModule_ProvideFeatureActivationNavigationFactory(module);
  }
}

/*
 * Supplies the FeatureActivationD7TooltipDataSource by calling the module's no-argument
 * provideFeatureActivationD7TooltipDataSource. It needs no Providers, and each get() goes straight
 * to the static helper, which checks the module's result for null.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.d7flow.FeatureActivationD7TooltipDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7TooltipDataSourceFactory implements Factory<FeatureActivationD7TooltipDataSource> {
  private final FeatureActivationD7UseCaseModule module;

  public FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7TooltipDataSourceFactory(
      FeatureActivationD7UseCaseModule module) {
    this.module = module;
  }

  @Override
  public FeatureActivationD7TooltipDataSource get() {
    // Every call reaches the module again, so reuse of a single data source depends on the module
    // or on an outer scoping Provider.
    return provideFeatureActivationD7TooltipDataSource(module);
  }

  public static FeatureActivationD7TooltipDataSource provideFeatureActivationD7TooltipDataSource(
      FeatureActivationD7UseCaseModule instance) {
    // A null data source from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureActivationD7TooltipDataSource());
  }

  public static FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7TooltipDataSourceFactory create(FeatureActivationD7UseCaseModule module) {
    return new FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7TooltipDataSourceFactory(module);
  }
}

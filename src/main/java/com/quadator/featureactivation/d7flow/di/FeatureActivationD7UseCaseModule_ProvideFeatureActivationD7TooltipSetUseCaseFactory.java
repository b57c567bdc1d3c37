/*
 * Supplies the tooltip set use case by passing a FeatureActivationD7TooltipDataSource to the
 * module's provideFeatureActivationD7TooltipSetUseCase. Its layout matches the get use case
 * factory: get() resolves the data source Provider, and the static helper calls the module and
 * rejects null. Whatever this use case writes reaches the data source instance that the Provider
 * returns.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipSetUseCase;
import com.quadator.featureactivation.d7flow.FeatureActivationD7TooltipDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7TooltipSetUseCaseFactory implements Factory<FeatureActivationD7ToolTipSetUseCase> {
  private final FeatureActivationD7UseCaseModule module;

  private final Provider<FeatureActivationD7TooltipDataSource> dataSourceProvider;

  public FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7TooltipSetUseCaseFactory(
      FeatureActivationD7UseCaseModule module,
      Provider<FeatureActivationD7TooltipDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureActivationD7ToolTipSetUseCase get() {
    // The data source is resolved from its Provider on each get(). If that Provider hands out new
    // instances, different set use cases will write to different data sources.
    return provideFeatureActivationD7TooltipSetUseCase(module, dataSourceProvider.get());
  }

  public static FeatureActivationD7ToolTipSetUseCase provideFeatureActivationD7TooltipSetUseCase(
      FeatureActivationD7UseCaseModule instance,
      FeatureActivationD7TooltipDataSource dataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureActivationD7TooltipSetUseCase(dataSource));
  }

  public static FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7TooltipSetUseCaseFactory create(FeatureActivationD7UseCaseModule module, Provider<FeatureActivationD7TooltipDataSource> dataSourceProvider) {
    return new FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7TooltipSetUseCaseFactory(module, dataSourceProvider);
  }
}

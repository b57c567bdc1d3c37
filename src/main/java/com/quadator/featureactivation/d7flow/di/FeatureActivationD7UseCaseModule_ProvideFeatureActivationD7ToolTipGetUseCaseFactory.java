/*
 * Supplies the tooltip get use case by handing a FeatureActivationD7TooltipDataSource to the
 * module's provideFeatureActivationD7ToolTipGetUseCase. get() resolves the data source from its
 * Provider and calls the static helper, which invokes the module and checks the result is not
 * null. The set use case factory takes the same kind of data source Provider, so whether the get
 * and set use cases share one data source depends on the Provider passed to each.
 */
package com.quadator.featureactivation.d7flow.di;

import com.quadator.featureactivation.api.data.FeatureActivationD7ToolTipGetUseCase;
import com.quadator.featureactivation.d7flow.FeatureActivationD7TooltipDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7ToolTipGetUseCaseFactory implements Factory<FeatureActivationD7ToolTipGetUseCase> {
  private final FeatureActivationD7UseCaseModule module;

  private final Provider<FeatureActivationD7TooltipDataSource> dataSourceProvider;

  public FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7ToolTipGetUseCaseFactory(
      FeatureActivationD7UseCaseModule module,
      Provider<FeatureActivationD7TooltipDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeatureActivationD7ToolTipGetUseCase get() {
    // The data source is obtained anew from its Provider on every get(), with no caching in this
    // factory.
    return provideFeatureActivationD7ToolTipGetUseCase(module, dataSourceProvider.get());
  }

  public static FeatureActivationD7ToolTipGetUseCase provideFeatureActivationD7ToolTipGetUseCase(
      FeatureActivationD7UseCaseModule instance,
      FeatureActivationD7TooltipDataSource dataSource) {
    // Throws a NullPointerException if the module returns null for the use case.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureActivationD7ToolTipGetUseCase(dataSource));
  }

  public static FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7ToolTipGetUseCaseFactory create(FeatureActivationD7UseCaseModule module, Provider<FeatureActivationD7TooltipDataSource> dataSourceProvider) {
    return new FeatureActivationD7UseCaseModule_ProvideFeatureActivationD7ToolTipGetUseCaseFactory(module, dataSourceProvider);
  }
}

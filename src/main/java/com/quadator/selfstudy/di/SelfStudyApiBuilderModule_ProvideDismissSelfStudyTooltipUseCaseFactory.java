/*
 * Serves as a Dagger Factory for DismissSelfStudyTooltipUseCase. Each get first resolves a data
 * source through its Provider, then passes it to the module's
 * provideDismissSelfStudyTooltipUseCase. Because the data source is fetched on every call and not
 * at construction, the provider's own scoping decides whether use cases share one data source.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.api.DismissSelfStudyTooltipUseCase;
import com.quadator.selfstudy.data.DismissSelfStudyTooltipDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideDismissSelfStudyTooltipUseCaseFactory implements Factory<DismissSelfStudyTooltipUseCase> {
    private final SelfStudyApiBuilderModule module;

    private final Provider<DismissSelfStudyTooltipDataSource> dataSourceProvider;

    public SelfStudyApiBuilderModule_ProvideDismissSelfStudyTooltipUseCaseFactory(SelfStudyApiBuilderModule module, Provider<DismissSelfStudyTooltipDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public DismissSelfStudyTooltipUseCase get() {
        // The data source is obtained before the module is called, so a failure inside
        // dataSourceProvider.get stops the build before the module runs.
        return provideDismissSelfStudyTooltipUseCase(this.module, this.dataSourceProvider.get());
    }

    public static DismissSelfStudyTooltipUseCase provideDismissSelfStudyTooltipUseCase(SelfStudyApiBuilderModule module, DismissSelfStudyTooltipDataSource dataSource) {
        // Lets a caller build the use case from a data source it already holds; a null result from
        // the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideDismissSelfStudyTooltipUseCase(dataSource));
    }

  /**
   * Only stores both arguments; neither the module nor the provider is used until get.
   */
  public static SelfStudyApiBuilderModule_ProvideDismissSelfStudyTooltipUseCaseFactory create(SelfStudyApiBuilderModule module, Provider<DismissSelfStudyTooltipDataSource> dataSourceProvider) {
    return new SelfStudyApiBuilderModule_ProvideDismissSelfStudyTooltipUseCaseFactory(module, dataSourceProvider);
  }
}

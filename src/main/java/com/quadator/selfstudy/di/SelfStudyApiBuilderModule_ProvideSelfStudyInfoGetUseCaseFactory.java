/*
 * Serves as a Dagger Factory for SelfStudyInfoGetUseCase. Each get resolves a
 * SelfStudyInfoDataSource through its Provider and hands it to the module's
 * provideSelfStudyInfoGetUseCase. The data source is fetched per call, so the provider's scoping
 * decides whether separate use cases see the same one.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.api.SelfStudyInfoGetUseCase;
import com.quadator.selfstudy.data.SelfStudyInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSelfStudyInfoGetUseCaseFactory implements Factory<SelfStudyInfoGetUseCase> {
    private final SelfStudyApiBuilderModule module;

    private final Provider<SelfStudyInfoDataSource> dataSourceProvider;

    public SelfStudyApiBuilderModule_ProvideSelfStudyInfoGetUseCaseFactory(SelfStudyApiBuilderModule module, Provider<SelfStudyInfoDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public SelfStudyInfoGetUseCase get() {
        // The provider runs before the module; an exception from it leaves the module uncalled.
        return provideSelfStudyInfoGetUseCase(this.module, this.dataSourceProvider.get());
    }

    public static SelfStudyInfoGetUseCase provideSelfStudyInfoGetUseCase(SelfStudyApiBuilderModule module, SelfStudyInfoDataSource dataSource) {
        // Usable directly with a data source already in hand; a null result from the module
        // becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSelfStudyInfoGetUseCase(dataSource));
    }

  /**
   * Stores the arguments only; no object is built until get.
   */
  public static SelfStudyApiBuilderModule_ProvideSelfStudyInfoGetUseCaseFactory create(SelfStudyApiBuilderModule module, Provider<SelfStudyInfoDataSource> dataSourceProvider) {
    return new SelfStudyApiBuilderModule_ProvideSelfStudyInfoGetUseCaseFactory(module, dataSourceProvider);
  }
}

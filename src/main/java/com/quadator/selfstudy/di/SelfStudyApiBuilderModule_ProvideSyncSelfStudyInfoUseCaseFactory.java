/*
 * Serves as a Dagger Factory for SyncSelfStudyInfoUseCase. Each get pulls a
 * SyncSelfStudyInfoDataSource from its Provider and hands it to the module's
 * provideSyncSelfStudyInfoUseCase. The data source is fetched per call, so sharing across use
 * cases depends on that provider's scoping.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.api.SyncSelfStudyInfoUseCase;
import com.quadator.selfstudy.data.SyncSelfStudyInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSyncSelfStudyInfoUseCaseFactory implements Factory<SyncSelfStudyInfoUseCase> {
    private final SelfStudyApiBuilderModule module;

    /**
     * Resolved lazily in get, never in the constructor.
     */
    private final Provider<SyncSelfStudyInfoDataSource> dataSourceProvider;

    public SelfStudyApiBuilderModule_ProvideSyncSelfStudyInfoUseCaseFactory(SelfStudyApiBuilderModule module, Provider<SyncSelfStudyInfoDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public SyncSelfStudyInfoUseCase get() {
        // Order matters only for failures: an exception while resolving the data source leaves the
        // module uncalled.
        return provideSyncSelfStudyInfoUseCase(this.module, this.dataSourceProvider.get());
    }

    public static SyncSelfStudyInfoUseCase provideSyncSelfStudyInfoUseCase(SelfStudyApiBuilderModule module, SyncSelfStudyInfoDataSource dataSource) {
        // Usable directly with an existing data source; a null result from the module becomes a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSyncSelfStudyInfoUseCase(dataSource));
    }

  /**
   * Stores both arguments; nothing is built until get.
   */
  public static SelfStudyApiBuilderModule_ProvideSyncSelfStudyInfoUseCaseFactory create(SelfStudyApiBuilderModule module, Provider<SyncSelfStudyInfoDataSource> dataSourceProvider) {
    return new SelfStudyApiBuilderModule_ProvideSyncSelfStudyInfoUseCaseFactory(module, dataSourceProvider);
  }
}

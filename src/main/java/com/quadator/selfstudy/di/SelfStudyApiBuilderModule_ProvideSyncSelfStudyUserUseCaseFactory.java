/*
 * Serves as a Dagger Factory for SyncSelfStudyUserUseCase. Each get resolves a
 * SyncSelfStudyUserDataSource through its Provider, then passes it to the module's
 * provideSyncSelfStudyUserUseCase. Since the data source is fetched on every call, that provider's
 * scoping decides whether use cases share it.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.api.SyncSelfStudyUserUseCase;
import com.quadator.selfstudy.data.SyncSelfStudyUserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSyncSelfStudyUserUseCaseFactory implements Factory<SyncSelfStudyUserUseCase> {
    private final SelfStudyApiBuilderModule module;

    /**
     * Queried on each get rather than captured once at construction.
     */
    private final Provider<SyncSelfStudyUserDataSource> dataSourceProvider;

    public SelfStudyApiBuilderModule_ProvideSyncSelfStudyUserUseCaseFactory(SelfStudyApiBuilderModule module, Provider<SyncSelfStudyUserDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public SyncSelfStudyUserUseCase get() {
        // The data source is obtained first; if that throws, the module is not called.
        return provideSyncSelfStudyUserUseCase(this.module, this.dataSourceProvider.get());
    }

    public static SyncSelfStudyUserUseCase provideSyncSelfStudyUserUseCase(SelfStudyApiBuilderModule module, SyncSelfStudyUserDataSource dataSource) {
        // Lets a caller pass a data source it already has; a null result from the module becomes a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSyncSelfStudyUserUseCase(dataSource));
    }

  /**
   * Wraps the module and provider without calling either.
   */
  public static SelfStudyApiBuilderModule_ProvideSyncSelfStudyUserUseCaseFactory create(SelfStudyApiBuilderModule module, Provider<SyncSelfStudyUserDataSource> dataSourceProvider) {
    return new SelfStudyApiBuilderModule_ProvideSyncSelfStudyUserUseCaseFactory(module, dataSourceProvider);
  }
}

/*
 * Serves as a Dagger Factory for SelfStudyOpenGetUseCase. Each get takes a SelfStudyOpenDataSource
 * from its Provider and passes it to the module's provideSelfStudyOpenGetUseCase. Because the data
 * source is fetched per call, the provider's scoping decides whether use cases share it.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.api.SelfStudyOpenGetUseCase;
import com.quadator.selfstudy.data.SelfStudyOpenDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSelfStudyOpenGetUseCaseFactory implements Factory<SelfStudyOpenGetUseCase> {
    private final SelfStudyApiBuilderModule module;

    private final Provider<SelfStudyOpenDataSource> dataSourceProvider;

    public SelfStudyApiBuilderModule_ProvideSelfStudyOpenGetUseCaseFactory(SelfStudyApiBuilderModule module, Provider<SelfStudyOpenDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public SelfStudyOpenGetUseCase get() {
        // Resolving the data source comes first, so an exception there means the module is never
        // called.
        return provideSelfStudyOpenGetUseCase(this.module, this.dataSourceProvider.get());
    }

    public static SelfStudyOpenGetUseCase provideSelfStudyOpenGetUseCase(SelfStudyApiBuilderModule module, SelfStudyOpenDataSource dataSource) {
        // Lets a caller supply the data source directly; a null result from the module becomes a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideSelfStudyOpenGetUseCase(dataSource));
    }

  /**
   * Wraps both arguments without resolving the provider.
   */
  public static SelfStudyApiBuilderModule_ProvideSelfStudyOpenGetUseCaseFactory create(SelfStudyApiBuilderModule module, Provider<SelfStudyOpenDataSource> dataSourceProvider) {
    return new SelfStudyApiBuilderModule_ProvideSelfStudyOpenGetUseCaseFactory(module, dataSourceProvider);
  }
}

/*
 * Serves as a Dagger Factory for SelfStudyOpenSetUseCase. On each get it resolves a
 * SelfStudyOpenDataSource through its Provider, then asks the module's
 * provideSelfStudyOpenSetUseCase to build the use case, with a null check on the result.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.api.SelfStudyOpenSetUseCase;
import com.quadator.selfstudy.data.SelfStudyOpenDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSelfStudyOpenSetUseCaseFactory implements Factory<SelfStudyOpenSetUseCase> {
    private final SelfStudyApiBuilderModule module;

    /**
     * Read on every get, so whether set and get use cases share a data source is decided by this
     * provider's scoping.
     */
    private final Provider<SelfStudyOpenDataSource> dataSourceProvider;

    public SelfStudyApiBuilderModule_ProvideSelfStudyOpenSetUseCaseFactory(SelfStudyApiBuilderModule module, Provider<SelfStudyOpenDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public SelfStudyOpenSetUseCase get() {
        // The data source is resolved before the module runs.
        return provideSelfStudyOpenSetUseCase(this.module, this.dataSourceProvider.get());
    }

    public static SelfStudyOpenSetUseCase provideSelfStudyOpenSetUseCase(SelfStudyApiBuilderModule module, SelfStudyOpenDataSource dataSource) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSelfStudyOpenSetUseCase(dataSource));
    }

  /**
   * Stores the arguments only; neither is used until get.
   */
  public static SelfStudyApiBuilderModule_ProvideSelfStudyOpenSetUseCaseFactory create(SelfStudyApiBuilderModule module, Provider<SelfStudyOpenDataSource> dataSourceProvider) {
    return new SelfStudyApiBuilderModule_ProvideSelfStudyOpenSetUseCaseFactory(module, dataSourceProvider);
  }
}

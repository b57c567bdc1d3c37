/*
 * Serves as a Dagger Factory for SelfStudyInfoSetUseCase. Like the get use case factory, it
 * resolves a SelfStudyInfoDataSource from its Provider on each get and passes it to the module's
 * provideSelfStudyInfoSetUseCase, with a null check on the result.
 */
package com.quadator.selfstudy.di;

import com.quadator.selfstudy.api.SelfStudyInfoSetUseCase;
import com.quadator.selfstudy.data.SelfStudyInfoDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyApiBuilderModule_ProvideSelfStudyInfoSetUseCaseFactory implements Factory<SelfStudyInfoSetUseCase> {
    private final SelfStudyApiBuilderModule module;

    /**
     * Queried on every get instead of once, so scoping of the data source stays with this
     * provider.
     */
    private final Provider<SelfStudyInfoDataSource> dataSourceProvider;

    public SelfStudyApiBuilderModule_ProvideSelfStudyInfoSetUseCaseFactory(SelfStudyApiBuilderModule module, Provider<SelfStudyInfoDataSource> dataSourceProvider) {
        this.module = module;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public SelfStudyInfoSetUseCase get() {
        // The data source is resolved first, then the module builds the use case from it.
        return provideSelfStudyInfoSetUseCase(this.module, this.dataSourceProvider.get());
    }

    public static SelfStudyInfoSetUseCase provideSelfStudyInfoSetUseCase(SelfStudyApiBuilderModule module, SelfStudyInfoDataSource dataSource) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideSelfStudyInfoSetUseCase(dataSource));
    }

  /**
   * Stores the arguments only; nothing is resolved yet.
   */
  public static SelfStudyApiBuilderModule_ProvideSelfStudyInfoSetUseCaseFactory create(SelfStudyApiBuilderModule module, Provider<SelfStudyInfoDataSource> dataSourceProvider) {
    return new SelfStudyApiBuilderModule_ProvideSelfStudyInfoSetUseCaseFactory(module, dataSourceProvider);
  }
}

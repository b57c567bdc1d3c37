/*
 * A Dagger factory that produces a WhiteListedUrlPathsUseCase by calling
 * WebUseCaseModule.providesWhitelistUrlPathsUseCase with a CommonRepository taken from its
 * provider. get asks the provider again on every call and keeps no instance of its own. The static
 * method does the same work for a caller that already holds the module and repository.
 */
package com.quadator.web.di;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.web.usecase.WhiteListedUrlPathsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebUseCaseModule_ProvidesWhitelistUrlPathsUseCaseFactory implements Factory<WhiteListedUrlPathsUseCase> {
  private final WebUseCaseModule module;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public WebUseCaseModule_ProvidesWhitelistUrlPathsUseCaseFactory(WebUseCaseModule module,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public WhiteListedUrlPathsUseCase get() {
    return providesWhitelistUrlPathsUseCase(module, commonRepositoryProvider.get());
  }

  public static WhiteListedUrlPathsUseCase providesWhitelistUrlPathsUseCase(WebUseCaseModule instance,
      CommonRepository commonRepository) {
    // A null result from the module method becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesWhitelistUrlPathsUseCase(commonRepository));
  }

  public static WebUseCaseModule_ProvidesWhitelistUrlPathsUseCaseFactory create(WebUseCaseModule module, Provider<CommonRepository> commonRepositoryProvider) {
    return new WebUseCaseModule_ProvidesWhitelistUrlPathsUseCaseFactory(module, commonRepositoryProvider);
  }
}

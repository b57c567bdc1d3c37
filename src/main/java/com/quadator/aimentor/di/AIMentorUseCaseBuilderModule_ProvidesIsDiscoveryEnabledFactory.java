/*
 * Supplies an IsAIMentorEnabled by asking the AIMentorUseCaseBuilderModule's
 * providesIsDiscoveryEnabled method to build one from a CommonRepository. get() takes a repository
 * from the stored provider and passes it, with the module, to the static
 * providesIsDiscoveryEnabled, which rejects a null result. create and the constructor only store
 * both references.
 */
package com.quadator.aimentor.di;

import dagger.internal.Factory;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.plus.api.usecase.IsAIMentorEnabled;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class AIMentorUseCaseBuilderModule_ProvidesIsDiscoveryEnabledFactory implements
    Factory<IsAIMentorEnabled> {
  @NotNull
  private final AIMentorUseCaseBuilderModule module;

  /**
   * The repository is requested only when get() runs, not when the factory is built.
   */
  @NotNull
  private final Provider<CommonRepository> commonRepositoryProvider;

  public AIMentorUseCaseBuilderModule_ProvidesIsDiscoveryEnabledFactory(
      @NotNull AIMentorUseCaseBuilderModule module,
      @NotNull Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public IsAIMentorEnabled get() {
    // Nothing is cached here: each call resolves the repository and calls the module method again.
    return providesIsDiscoveryEnabled(module, commonRepositoryProvider.get());
  }

  @NotNull
  public static IsAIMentorEnabled providesIsDiscoveryEnabled(
      @NotNull AIMentorUseCaseBuilderModule instance, @NotNull CommonRepository commonRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null is never handed to the code being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesIsDiscoveryEnabled(commonRepository));
  }


  public static AIMentorUseCaseBuilderModule_ProvidesIsDiscoveryEnabledFactory create(
      @NotNull AIMentorUseCaseBuilderModule module,
      @NotNull Provider<CommonRepository> commonRepositoryProvider) {

    return new AIMentorUseCaseBuilderModule_ProvidesIsDiscoveryEnabledFactory(module, commonRepositoryProvider);

  }
}

/*
 * Supplies the IsPlusEnabled use case. get() obtains a CommonRepository from its provider and
 * passes it to PlusUseCaseBuilderModule.providesIsDiscoveryEnabled, then checks the result for
 * null before returning it. Because nothing is stored, each get() call builds through the module
 * again.
 */
package com.quadator.plus.di;

import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.plus.api.usecase.IsPlusEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlusUseCaseBuilderModule_ProvidesIsDiscoveryEnabledFactory implements Factory<IsPlusEnabled> {
  private final PlusUseCaseBuilderModule module;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public PlusUseCaseBuilderModule_ProvidesIsDiscoveryEnabledFactory(PlusUseCaseBuilderModule module,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.module = module;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public IsPlusEnabled get() {
    return providesIsDiscoveryEnabled(module, commonRepositoryProvider.get());
  }

  public static IsPlusEnabled providesIsDiscoveryEnabled(PlusUseCaseBuilderModule module,
      CommonRepository commonRepository) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null. It throws
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesIsDiscoveryEnabled(commonRepository));
  }

  /**
   * Equivalent to the constructor. The repository provider is not called until get().
   */
  public static PlusUseCaseBuilderModule_ProvidesIsDiscoveryEnabledFactory create(PlusUseCaseBuilderModule module, Provider<CommonRepository> commonRepositoryProvider) {
    return new PlusUseCaseBuilderModule_ProvidesIsDiscoveryEnabledFactory(module, commonRepositoryProvider);
  }
}

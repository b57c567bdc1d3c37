/*
 * Supplies a GetStatesForCountryUseCase by calling UseCaseModule's
 * provideGetStatesForCountryUseCase with an AuthRepository taken from its provider. The repository
 * is fetched and the module called again on each get call, and a null result is rejected.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.common.repository.AuthRepository;
import com.quadator.auth.common.usecase.GetStatesForCountryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetStatesForCountryUseCaseFactory implements Factory<GetStatesForCountryUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UseCaseModule_ProvideGetStatesForCountryUseCaseFactory(UseCaseModule module,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public GetStatesForCountryUseCase get() {
    // The repository is resolved before the module method runs, so a failure in the repository
    // provider stops the call before any use case is built.
    return provideGetStatesForCountryUseCase(module, authRepositoryProvider.get());
  }

  public static GetStatesForCountryUseCase provideGetStatesForCountryUseCase(UseCaseModule instance,
      AuthRepository authRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetStatesForCountryUseCase(authRepository));
  }

  /**
   * Stores the module and repository provider without calling either.
   */
  public static UseCaseModule_ProvideGetStatesForCountryUseCaseFactory create(UseCaseModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new UseCaseModule_ProvideGetStatesForCountryUseCaseFactory(module, authRepositoryProvider);
  }
}

/*
 * Supplies an OTPRequestUseCase by calling UseCaseModule's provideLoginOTPRequestUseCase with an
 * AuthRepository from its provider. It repeats the repository lookup and the module call on every
 * get call and rejects a null result.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.common.repository.AuthRepository;
import com.quadator.auth.common.usecase.OTPRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLoginOTPRequestUseCaseFactory implements Factory<OTPRequestUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UseCaseModule_ProvideLoginOTPRequestUseCaseFactory(UseCaseModule module,
      Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public OTPRequestUseCase get() {
    // Fetches the repository first, then passes it to the static helper for the module call and
    // null check.
    return provideLoginOTPRequestUseCase(module, authRepositoryProvider.get());
  }

  public static OTPRequestUseCase provideLoginOTPRequestUseCase(UseCaseModule instance,
      AuthRepository authRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null instead of
    // a use case.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginOTPRequestUseCase(authRepository));
  }

  /**
   * Creates the factory without resolving the repository or calling the module.
   */
  public static UseCaseModule_ProvideLoginOTPRequestUseCaseFactory create(UseCaseModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new UseCaseModule_ProvideLoginOTPRequestUseCaseFactory(module, authRepositoryProvider);
  }
}

/*
 * Supplies a LoginUseCase to Dagger. It resolves an AuthRepository, a SharedPreferenceSingleton
 * and a UserRepository from their providers and passes them to UseCaseModule.provideLoginUseCase.
 * The module and the three providers are fixed at construction, and the factory keeps no instance
 * of its own.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.common.repository.AuthRepository;
import com.quadator.auth.common.usecase.LoginUseCase;
import com.quadator.consumption.baseRepos.UserRepository;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideLoginUseCaseFactory(UseCaseModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call asks every provider again and calls the module method again. Whether the
   * dependencies or the use case are shared therefore depends on the providers and the module, not
   * on this factory.
   */
  @Override
  public LoginUseCase get() {
    return provideLoginUseCase(module, authRepositoryProvider.get(), sharedPreferenceSingletonProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static form of the provision step, for callers that already hold the three dependencies and so
   * need no providers.
   */
  public static LoginUseCase provideLoginUseCase(UseCaseModule instance,
      AuthRepository authRepository, SharedPreferenceSingleton sharedPreferenceSingleton,
      UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginUseCase(authRepository, sharedPreferenceSingleton, userRepository));
  }

  /**
   * Same as calling the constructor; no provider is called until get runs.
   */
  public static UseCaseModule_ProvideLoginUseCaseFactory create(UseCaseModule module, Provider<AuthRepository> authRepositoryProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideLoginUseCaseFactory(module, authRepositoryProvider, sharedPreferenceSingletonProvider, userRepositoryProvider);
  }
}

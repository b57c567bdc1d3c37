/*
 * Supplies the AuthApi binding by calling AuthApiBuilderModule's provideAuthNavigation with an
 * IsLoggedInUseCase taken from its provider. The use case is fetched again on each get call.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.api.AuthApi;
import com.quadator.auth.common.usecase.IsLoggedInUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthApiBuilderModule_ProvideAuthNavigationFactory implements Factory<AuthApi> {
  private final AuthApiBuilderModule module;

  private final Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider;

  public AuthApiBuilderModule_ProvideAuthNavigationFactory(AuthApiBuilderModule module,
      Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider) {
    this.module = module;
    this.isLoggedInUseCaseProvider = isLoggedInUseCaseProvider;
  }

  @Override
  public AuthApi get() {
    // The use case is resolved before the module is called. The static helper then rejects a null
    // result.
    return provideAuthNavigation(module, isLoggedInUseCaseProvider.get());
  }

  public static AuthApi provideAuthNavigation(AuthApiBuilderModule instance,
      IsLoggedInUseCase isLoggedInUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so code asking this factory for AuthApi never gets null back.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthNavigation(isLoggedInUseCase));
  }

  public static AuthApiBuilderModule_ProvideAuthNavigationFactory create(AuthApiBuilderModule module, Provider<IsLoggedInUseCase> isLoggedInUseCaseProvider) {
    return new AuthApiBuilderModule_ProvideAuthNavigationFactory(module, isLoggedInUseCaseProvider);
  }
}

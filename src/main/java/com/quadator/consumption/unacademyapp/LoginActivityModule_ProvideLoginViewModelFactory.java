/*
 * Builds a LoginViewModel for Dagger by asking LoginActivityModule to make one from a
 * LoginActivity and an AppViewModelFactory. Both are pulled from providers at the moment get runs.
 */
package com.quadator.consumption.unacademyapp;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> loginActivityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LoginActivityModule_ProvideLoginViewModelFactory(LoginActivityModule module,
      Provider<LoginActivity> loginActivityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.loginActivityProvider = loginActivityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Calls both providers on every get, so the providers' own behaviour decides whether the
    // activity and factory are shared or fresh.
    return provideLoginViewModel(module, loginActivityProvider.get(), factoryProvider.get());
  }

  public static LoginViewModel provideLoginViewModel(LoginActivityModule instance,
      LoginActivity loginActivity, AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null view model never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(loginActivity, factory));
  }

  public static LoginActivityModule_ProvideLoginViewModelFactory create(LoginActivityModule module, Provider<LoginActivity> loginActivityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LoginActivityModule_ProvideLoginViewModelFactory(module, loginActivityProvider, factoryProvider);
  }
}

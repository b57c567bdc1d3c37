/*
 * Produces a LoginViewModel for a LoginFragment by passing that fragment and an
 * AppViewModelFactory to LoginFragmentModule's provideLoginViewModel. It fetches both from their
 * providers on every get call and fails on a null result.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.LoginFragment;
import com.quadator.auth.global.viewmodel.LoginViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFragmentModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginFragmentModule module;

  private final Provider<LoginFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LoginFragmentModule_ProvideLoginViewModelFactory(LoginFragmentModule module,
      Provider<LoginFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The fragment provider is queried first, then the factory provider, and both values go
    // straight into the static helper.
    return provideLoginViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LoginViewModel provideLoginViewModel(LoginFragmentModule instance,
      LoginFragment fragment, AppViewModelFactory factory) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(fragment, factory));
  }

  /**
   * Creating the factory this way calls no provider; the view model is built only when get runs.
   */
  public static LoginFragmentModule_ProvideLoginViewModelFactory create(LoginFragmentModule module, Provider<LoginFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LoginFragmentModule_ProvideLoginViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

/*
 * Builds the LoginFlowViewModel for a LoginActivity by passing the activity and the
 * AppViewModelFactory to LoginActivityModule.provideLoginFlowViewModel. get() resolves both
 * providers, activity first, and hands them to the static helper. The helper also serves callers
 * that already hold the instances, and a null from the module ends in a NullPointerException.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.LoginActivity;
import com.quadator.auth.login.viewmodel.LoginFlowViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginFlowViewModelFactory implements Factory<LoginFlowViewModel> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public LoginActivityModule_ProvideLoginFlowViewModelFactory(LoginActivityModule module,
      Provider<LoginActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LoginFlowViewModel get() {
    // Nothing is cached here, so every get() repeats both provider lookups and the module call.
    return provideLoginFlowViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static LoginFlowViewModel provideLoginFlowViewModel(LoginActivityModule module,
      LoginActivity activity, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.provideLoginFlowViewModel(activity, factory));
  }

  /**
   * Equivalent to the constructor, and the providers stay unresolved.
   */
  public static LoginActivityModule_ProvideLoginFlowViewModelFactory create(LoginActivityModule module, Provider<LoginActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LoginActivityModule_ProvideLoginFlowViewModelFactory(module, activityProvider, factoryProvider);
  }
}

/*
 * Produces a TrueCallerLoginViewModel from the same LoginActivityModule and inputs as the login
 * flow view model. The LoginActivity and AppViewModelFactory are fetched from their providers on
 * every get() and passed to provideTrueCallerLoginViewModel. The static helper lets the module
 * method be invoked directly with concrete instances, and it turns a null return into a
 * NullPointerException rather than passing it on.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.LoginActivity;
import com.quadator.auth.login.viewmodel.TrueCallerLoginViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideTrueCallerLoginViewModelFactory implements Factory<TrueCallerLoginViewModel> {
  private final LoginActivityModule module;

  private final Provider<LoginActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  /**
   * Only the references are stored and neither provider is called, so construction does not
   * require an activity instance.
   */
  public LoginActivityModule_ProvideTrueCallerLoginViewModelFactory(LoginActivityModule module,
      Provider<LoginActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TrueCallerLoginViewModel get() {
    return provideTrueCallerLoginViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static TrueCallerLoginViewModel provideTrueCallerLoginViewModel(LoginActivityModule module,
      LoginActivity activity, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.provideTrueCallerLoginViewModel(activity, factory));
  }

  public static LoginActivityModule_ProvideTrueCallerLoginViewModelFactory create(LoginActivityModule module, Provider<LoginActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new LoginActivityModule_ProvideTrueCallerLoginViewModelFactory(module, activityProvider, factoryProvider);
  }
}

/*
 * Supplies a PasswordResetViewModel to Dagger from a PasswordResetActivityModule, a provider of
 * the activity and a provider of AppViewModelFactory. The instance built by create holds the
 * module and both providers. Its get resolves the activity and the factory, then hands them to the
 * static providePasswordResetViewModel, which code already holding the inputs can call directly.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.PasswordResetActivity;
import com.quadator.auth.global.viewmodel.PasswordResetViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordResetActivityModule_ProvidePasswordResetViewModelFactory implements Factory<PasswordResetViewModel> {
  private final PasswordResetActivityModule module;

  private final Provider<PasswordResetActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PasswordResetActivityModule_ProvidePasswordResetViewModelFactory(
      PasswordResetActivityModule module, Provider<PasswordResetActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PasswordResetViewModel get() {
    // No result is kept between calls, so the activity and factory providers are asked again and
    // the module method runs again on every get.
    return providePasswordResetViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static PasswordResetViewModel providePasswordResetViewModel(
      PasswordResetActivityModule module, PasswordResetActivity activity,
      AppViewModelFactory factory) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(module.providePasswordResetViewModel(activity, factory));
  }

  public static PasswordResetActivityModule_ProvidePasswordResetViewModelFactory create(PasswordResetActivityModule module, Provider<PasswordResetActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PasswordResetActivityModule_ProvidePasswordResetViewModelFactory(module, activityProvider, factoryProvider);
  }
}

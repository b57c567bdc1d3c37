/*
 * Supplies a PasswordLoginViewModel to Dagger. The fragment and the AppViewModelFactory come from
 * their providers and go to PasswordLoginFragmentModule.providePasswordLoginViewModel. An instance
 * is built through create or the constructor. Its get method then defers to the static
 * providePasswordLoginViewModel, which also serves callers that already hold all three inputs.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.PasswordLoginFragment;
import com.quadator.auth.global.viewmodel.PasswordLoginViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordLoginFragmentModule_ProvidePasswordLoginViewModelFactory implements Factory<PasswordLoginViewModel> {
  private final PasswordLoginFragmentModule module;

  private final Provider<PasswordLoginFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PasswordLoginFragmentModule_ProvidePasswordLoginViewModelFactory(
      PasswordLoginFragmentModule module, Provider<PasswordLoginFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PasswordLoginViewModel get() {
    // Both providers are queried on every call and nothing is cached here, so each get returns
    // whatever the module method yields for the current fragment and factory.
    return providePasswordLoginViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PasswordLoginViewModel providePasswordLoginViewModel(
      PasswordLoginFragmentModule module, PasswordLoginFragment fragment,
      AppViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException at this point instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(module.providePasswordLoginViewModel(fragment, factory));
  }

  public static PasswordLoginFragmentModule_ProvidePasswordLoginViewModelFactory create(PasswordLoginFragmentModule module, Provider<PasswordLoginFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PasswordLoginFragmentModule_ProvidePasswordLoginViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

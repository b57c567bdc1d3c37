/*
 * Supplies a SignupViewModel by passing a SignupFragment and an AppViewModelFactory to
 * SignUpFragmentModule's provideSignupViewModel. It reads both providers on every get call and
 * rejects a null result with a NullPointerException.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.SignupFragment;
import com.quadator.auth.global.viewmodel.SignupViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpFragmentModule_ProvideSignupViewModelFactory implements Factory<SignupViewModel> {
  private final SignUpFragmentModule module;

  private final Provider<SignupFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SignUpFragmentModule_ProvideSignupViewModelFactory(SignUpFragmentModule module,
      Provider<SignupFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SignupViewModel get() {
    // The fragment is fetched before the factory, and the module method runs once per get call.
    return provideSignupViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static SignupViewModel provideSignupViewModel(SignUpFragmentModule instance,
      SignupFragment fragment, AppViewModelFactory factory) {
    // A null returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSignupViewModel(fragment, factory));
  }

  /**
   * Builds the factory without touching either provider or the module method.
   */
  public static SignUpFragmentModule_ProvideSignupViewModelFactory create(SignUpFragmentModule module, Provider<SignupFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SignUpFragmentModule_ProvideSignupViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

/*
 * Supplies an OtpVerifyViewModel. On each get(), the OtpVerifyFragment and AppViewModelFactory
 * providers are resolved and passed to the module's providesMobileInputViewModel method, whose
 * result is returned only if it is non-null. The constructor and create simply store the module
 * and providers, and the static helper makes the same module call with instances already obtained.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.OtpVerifyFragment;
import com.quadator.auth.login.viewmodel.OtpVerifyViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpVerifyFragmentModule_ProvidesMobileInputViewModelFactory implements Factory<OtpVerifyViewModel> {
  private final OtpVerifyFragmentModule module;

  private final Provider<OtpVerifyFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public OtpVerifyFragmentModule_ProvidesMobileInputViewModelFactory(
      OtpVerifyFragmentModule module, Provider<OtpVerifyFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OtpVerifyViewModel get() {
    // The fragment provider is queried before the factory provider. Both lookups repeat on every
    // call because this class keeps no result.
    return providesMobileInputViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static OtpVerifyViewModel providesMobileInputViewModel(OtpVerifyFragmentModule module,
      OtpVerifyFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.providesMobileInputViewModel(fragment, factory));
  }

  public static OtpVerifyFragmentModule_ProvidesMobileInputViewModelFactory create(OtpVerifyFragmentModule module, Provider<OtpVerifyFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new OtpVerifyFragmentModule_ProvidesMobileInputViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

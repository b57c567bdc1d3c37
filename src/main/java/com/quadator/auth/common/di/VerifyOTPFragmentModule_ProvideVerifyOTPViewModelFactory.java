/*
 * Supplies a VerifyOTPViewModel to Dagger. It resolves the VerifyOTPFragment and the
 * AppViewModelFactory from their providers and hands both to
 * VerifyOTPFragmentModule.provideVerifyOTPViewModel. The factory only stores the module and the
 * two providers.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.VerifyOTPFragment;
import com.quadator.auth.global.viewmodel.VerifyOTPViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyOTPFragmentModule_ProvideVerifyOTPViewModelFactory implements Factory<VerifyOTPViewModel> {
  private final VerifyOTPFragmentModule module;

  private final Provider<VerifyOTPFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public VerifyOTPFragmentModule_ProvideVerifyOTPViewModelFactory(VerifyOTPFragmentModule module,
      Provider<VerifyOTPFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Both providers are queried on every call, with nothing cached here, so the module decides
   * whether the same view model comes back each time.
   */
  @Override
  public VerifyOTPViewModel get() {
    return provideVerifyOTPViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static VerifyOTPViewModel provideVerifyOTPViewModel(VerifyOTPFragmentModule instance,
      VerifyOTPFragment fragment, AppViewModelFactory factory) {
    // A null result from the module method becomes a NullPointerException here rather than
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyOTPViewModel(fragment, factory));
  }

  /**
   * Only stores its arguments; no provider is called until get runs.
   */
  public static VerifyOTPFragmentModule_ProvideVerifyOTPViewModelFactory create(VerifyOTPFragmentModule module, Provider<VerifyOTPFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new VerifyOTPFragmentModule_ProvideVerifyOTPViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

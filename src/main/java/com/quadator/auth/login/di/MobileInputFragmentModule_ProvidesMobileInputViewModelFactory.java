/*
 * Creates a MobileInputViewModel for a MobileInputFragment by passing that fragment and the
 * AppViewModelFactory to MobileInputFragmentModule.providesMobileInputViewModel. On every call,
 * get() fetches both inputs from their providers, fragment first, and delegates to the static
 * helper. The helper rejects a null module result with a NullPointerException.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.MobileInputFragment;
import com.quadator.auth.login.viewmodel.MobileInputViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileInputFragmentModule_ProvidesMobileInputViewModelFactory implements Factory<MobileInputViewModel> {
  private final MobileInputFragmentModule module;

  private final Provider<MobileInputFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  /**
   * The three references are kept as given with no null check. A missing module or provider
   * therefore surfaces only when get() dereferences it.
   */
  public MobileInputFragmentModule_ProvidesMobileInputViewModelFactory(
      MobileInputFragmentModule module, Provider<MobileInputFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MobileInputViewModel get() {
    // No result is stored, so repeated calls yield distinct instances whenever the module creates
    // new ones.
    return providesMobileInputViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MobileInputViewModel providesMobileInputViewModel(
      MobileInputFragmentModule module, MobileInputFragment fragment, AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(module.providesMobileInputViewModel(fragment, factory));
  }

  public static MobileInputFragmentModule_ProvidesMobileInputViewModelFactory create(MobileInputFragmentModule module, Provider<MobileInputFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new MobileInputFragmentModule_ProvidesMobileInputViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

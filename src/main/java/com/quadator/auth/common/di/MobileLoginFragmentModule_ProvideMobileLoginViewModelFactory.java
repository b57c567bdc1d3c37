/*
 * Supplies a MobileLoginViewModel by passing a MobileLoginFragment and an AppViewModelFactory into
 * MobileLoginFragmentModule's provideMobileLoginViewModel. Each get call pulls a fresh value from
 * both providers and runs the module method again. A null result is refused.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.MobileLoginFragment;
import com.quadator.auth.global.viewmodel.MobileLoginViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileLoginFragmentModule_ProvideMobileLoginViewModelFactory implements Factory<MobileLoginViewModel> {
  private final MobileLoginFragmentModule module;

  private final Provider<MobileLoginFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public MobileLoginFragmentModule_ProvideMobileLoginViewModelFactory(
      MobileLoginFragmentModule module, Provider<MobileLoginFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MobileLoginViewModel get() {
    // Arguments are evaluated left to right: fragment first, then factory. Any exception from
    // either provider stops the call before the module is reached.
    return provideMobileLoginViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MobileLoginViewModel provideMobileLoginViewModel(
      MobileLoginFragmentModule instance, MobileLoginFragment fragment,
      AppViewModelFactory factory) {
    // A null from the module method causes a NullPointerException here instead of a null view
    // model being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileLoginViewModel(fragment, factory));
  }

  /**
   * Equivalent to calling the constructor; nothing is fetched or built yet.
   */
  public static MobileLoginFragmentModule_ProvideMobileLoginViewModelFactory create(MobileLoginFragmentModule module, Provider<MobileLoginFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new MobileLoginFragmentModule_ProvideMobileLoginViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

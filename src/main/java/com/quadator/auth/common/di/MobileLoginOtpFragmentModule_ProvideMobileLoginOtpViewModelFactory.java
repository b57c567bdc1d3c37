/*
 * Supplies a MobileLoginOtpViewModel for the OTP screen by calling MobileLoginOtpFragmentModule's
 * provideMobileLoginOtpViewModel with a MobileLoginOtpFragment and an AppViewModelFactory. Both
 * come from providers read on each get call, and a null result raises a NullPointerException.
 */
package com.quadator.auth.common.di;

import com.quadator.auth.global.ui.fragments.MobileLoginOtpFragment;
import com.quadator.auth.global.viewmodel.MobileLoginOtpViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileLoginOtpFragmentModule_ProvideMobileLoginOtpViewModelFactory implements Factory<MobileLoginOtpViewModel> {
  private final MobileLoginOtpFragmentModule module;

  private final Provider<MobileLoginOtpFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public MobileLoginOtpFragmentModule_ProvideMobileLoginOtpViewModelFactory(
      MobileLoginOtpFragmentModule module, Provider<MobileLoginOtpFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MobileLoginOtpViewModel get() {
    // Looks up the fragment, then the factory, and hands both to the static helper. Repeated get
    // calls repeat the lookups and the module call.
    return provideMobileLoginOtpViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MobileLoginOtpViewModel provideMobileLoginOtpViewModel(
      MobileLoginOtpFragmentModule instance, MobileLoginOtpFragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileLoginOtpViewModel(fragment, factory));
  }

  /**
   * Only stores the module and providers; no view model is created until get is called.
   */
  public static MobileLoginOtpFragmentModule_ProvideMobileLoginOtpViewModelFactory create(MobileLoginOtpFragmentModule module, Provider<MobileLoginOtpFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new MobileLoginOtpFragmentModule_ProvideMobileLoginOtpViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

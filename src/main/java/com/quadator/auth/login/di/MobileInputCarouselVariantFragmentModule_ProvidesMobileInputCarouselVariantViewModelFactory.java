/*
 * Provides the MobileInputCarouselVariantViewModel by combining a
 * MobileInputCarouselVariantFragment and the shared AppViewModelFactory through the module's
 * providesMobileInputCarouselVariantViewModel method. Construction, by the constructor or by
 * create, only records the module and two providers. Each get() resolves the fragment provider and
 * then the factory provider, following Java's left-to-right argument order, and forwards both to
 * the static helper. That helper can also be called directly with instances already in hand.
 */
package com.quadator.auth.login.di;

import com.quadator.auth.login.ui.fragment.MobileInputCarouselVariantFragment;
import com.quadator.auth.login.viewmodel.MobileInputCarouselVariantViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileInputCarouselVariantFragmentModule_ProvidesMobileInputCarouselVariantViewModelFactory implements Factory<MobileInputCarouselVariantViewModel> {
  private final MobileInputCarouselVariantFragmentModule module;

  private final Provider<MobileInputCarouselVariantFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public MobileInputCarouselVariantFragmentModule_ProvidesMobileInputCarouselVariantViewModelFactory(
      MobileInputCarouselVariantFragmentModule module,
      Provider<MobileInputCarouselVariantFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MobileInputCarouselVariantViewModel get() {
    return providesMobileInputCarouselVariantViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static MobileInputCarouselVariantViewModel providesMobileInputCarouselVariantViewModel(
      MobileInputCarouselVariantFragmentModule module,
      MobileInputCarouselVariantFragment fragment, AppViewModelFactory factory) {
    // The module's result is checked for null here. A module that returns null makes
    // checkNotNullFromProvides throw a NullPointerException at injection time, rather than failing
    // later when the view model is used.
    return Preconditions.checkNotNullFromProvides(module.providesMobileInputCarouselVariantViewModel(fragment, factory));
  }

  public static MobileInputCarouselVariantFragmentModule_ProvidesMobileInputCarouselVariantViewModelFactory create(MobileInputCarouselVariantFragmentModule module, Provider<MobileInputCarouselVariantFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new MobileInputCarouselVariantFragmentModule_ProvidesMobileInputCarouselVariantViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

/*
 * Supplies a ReferralContactsViewModel by passing a ReferralContactsFragment and an
 * AppViewModelFactory to the module's provideViewModel. get resolves both providers and calls the
 * static provideViewModel, which checks the module result for null before returning it. create
 * builds a factory from the module and the two providers.
 */
package com.quadator.referral.di.referral;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.referral.ReferralContactsFragment;
import com.quadator.referral.viewmodel.ReferralContactsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralContactsFragmentModule_ProvideViewModelFactory implements Factory<ReferralContactsViewModel> {
  private final ReferralContactsFragmentModule module;

  private final Provider<ReferralContactsFragment> fragmentProvider;

  /**
   * Source of the AppViewModelFactory. The module decides how it combines this factory with the
   * fragment to obtain the view model.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public ReferralContactsFragmentModule_ProvideViewModelFactory(
      ReferralContactsFragmentModule module,
      Provider<ReferralContactsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReferralContactsViewModel get() {
    // The fragment is resolved before the factory, following argument order, and both are fetched
    // again on every call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ReferralContactsViewModel provideViewModel(
      ReferralContactsFragmentModule instance, ReferralContactsFragment fragment,
      AppViewModelFactory factory) {
    // Fails fast with NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment,factory));
  }

  public static ReferralContactsFragmentModule_ProvideViewModelFactory create(ReferralContactsFragmentModule module, Provider<ReferralContactsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ReferralContactsFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

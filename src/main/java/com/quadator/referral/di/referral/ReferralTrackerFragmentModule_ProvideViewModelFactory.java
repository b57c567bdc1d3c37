/*
 * Supplies a ReferralViewModel from a ReferralTrackerFragment and an AppViewModelFactory through
 * the module's provideViewModel. get resolves both providers on each call and delegates to the
 * static method, which fails on a null result. create constructs the factory.
 */
package com.quadator.referral.di.referral;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.referral.ReferralTrackerFragment;
import com.quadator.referral.viewmodel.ReferralViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the same ReferralViewModel type as the details module's view model factory. The two
 * differ only in which fragment is passed to the module.
 */
public final class ReferralTrackerFragmentModule_ProvideViewModelFactory implements Factory<ReferralViewModel> {
  private final ReferralTrackerFragmentModule module;

  private final Provider<ReferralTrackerFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public ReferralTrackerFragmentModule_ProvideViewModelFactory(
      ReferralTrackerFragmentModule module, Provider<ReferralTrackerFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReferralViewModel get() {
    // The fragment is resolved before the factory, following argument order.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ReferralViewModel provideViewModel(ReferralTrackerFragmentModule instance,
      ReferralTrackerFragment fragment, AppViewModelFactory factory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment,factory));
  }

  public static ReferralTrackerFragmentModule_ProvideViewModelFactory create(ReferralTrackerFragmentModule module, Provider<ReferralTrackerFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ReferralTrackerFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

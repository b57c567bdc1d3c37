/*
 * Supplies a ReferralViewModel by giving the module's provideViewModel a ReferralDetailsFragment
 * and an AppViewModelFactory. get resolves both providers each time and routes them through the
 * static method, which null-checks the result. create builds the factory.
 */
package com.quadator.referral.di.referral;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.referral.ReferralDetailsFragment;
import com.quadator.referral.viewmodel.ReferralViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * ReferralViewModel is also provided from a ReferralTrackerFragment in
 * ReferralTrackerFragmentModule. Each module passes in its own fragment.
 */
public final class ReferralDetailsFragmentModule_ProvideViewModelFactory implements Factory<ReferralViewModel> {
  private final ReferralDetailsFragmentModule module;

  private final Provider<ReferralDetailsFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public ReferralDetailsFragmentModule_ProvideViewModelFactory(
      ReferralDetailsFragmentModule module, Provider<ReferralDetailsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReferralViewModel get() {
    // The fragment is resolved first and the factory second, following argument order.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ReferralViewModel provideViewModel(ReferralDetailsFragmentModule instance,
      ReferralDetailsFragment fragment, AppViewModelFactory factory) {
    // Throws NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment,factory));
  }

  public static ReferralDetailsFragmentModule_ProvideViewModelFactory create(ReferralDetailsFragmentModule module, Provider<ReferralDetailsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ReferralDetailsFragmentModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

/*
 * Dagger Factory that hands out ReferralViewModel by calling the module's
 * providesReferralViewModel with a SubscriptionReferralFragment and an AppViewModelFactory. create
 * builds an instance from the module and the two providers. Each get pulls current values from
 * both providers and passes them to the static providesReferralViewModel. No result is cached
 * here, so each get calls the module again, and whether the same view model comes back depends on
 * the module and the providers.
 */
package com.quadator.subscriptions.di.fragmentModules;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.subscriptions.ui.fragments.SubscriptionReferralFragment;
import com.quadator.subscriptions.viewModel.ReferralViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReferralViewModel from the module, given the fragment and the
 * AppViewModelFactory.
 */
public final class SubscriptionReferralFragmentModule_ProvidesReferralViewModelFactory implements Factory<ReferralViewModel> {
  private final SubscriptionReferralFragmentModule module;

  private final Provider<SubscriptionReferralFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public SubscriptionReferralFragmentModule_ProvidesReferralViewModelFactory(
      SubscriptionReferralFragmentModule module,
      Provider<SubscriptionReferralFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReferralViewModel get() {
    return providesReferralViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ReferralViewModel providesReferralViewModel(
      SubscriptionReferralFragmentModule module,
      SubscriptionReferralFragment fragment, AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding does not allow a null value.
    return Preconditions.checkNotNullFromProvides(module.providesReferralViewModel(fragment, factory));
  }

  public static SubscriptionReferralFragmentModule_ProvidesReferralViewModelFactory create(SubscriptionReferralFragmentModule module, Provider<SubscriptionReferralFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new SubscriptionReferralFragmentModule_ProvidesReferralViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

/*
 * Supplies a ReferralExitIntentViewModel by passing a ReferralExitIntentBs and an
 * AppViewModelFactory to the module's provideReferralExitIntentViewModel. get resolves both
 * providers and delegates to the static method, which null-checks the result.
 * ReferralExitIntentBsFragmentModule also backs the exit intent controller factory, and both
 * factories take a provider of ReferralExitIntentBs.
 */
package com.quadator.referral.di.referral;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.referral.ui.bottomSheets.ReferralExitIntentBs;
import com.quadator.referral.viewmodel.ReferralExitIntentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralExitIntentBsFragmentModule_ProvideReferralExitIntentViewModelFactory implements Factory<ReferralExitIntentViewModel> {
  private final ReferralExitIntentBsFragmentModule module;

  private final Provider<ReferralExitIntentBs> fragmentProvider;

  /**
   * Used the same way as in the other view model factories shown: it is handed to the module
   * together with the screen object.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public ReferralExitIntentBsFragmentModule_ProvideReferralExitIntentViewModelFactory(
      ReferralExitIntentBsFragmentModule module,
      Provider<ReferralExitIntentBs> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReferralExitIntentViewModel get() {
    // Arguments resolve left to right: the ReferralExitIntentBs first, then the factory. Both are
    // fetched on every call.
    return provideReferralExitIntentViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ReferralExitIntentViewModel provideReferralExitIntentViewModel(
      ReferralExitIntentBsFragmentModule instance, ReferralExitIntentBs fragment,
      AppViewModelFactory factory) {
    // A null view model from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReferralExitIntentViewModel(fragment,factory));
  }

  public static ReferralExitIntentBsFragmentModule_ProvideReferralExitIntentViewModelFactory create(ReferralExitIntentBsFragmentModule module, Provider<ReferralExitIntentBs> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ReferralExitIntentBsFragmentModule_ProvideReferralExitIntentViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

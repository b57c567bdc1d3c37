/*
 * Supplies a ReferralLeaderboardViewModel to Dagger's object graph by delegating to the module's
 * provideViewModel method. Each get call pulls an activity and an AppViewModelFactory from the
 * held providers and passes them to the module. The result is rejected if it is null. The static
 * create and provideViewModel methods let callers build the factory, or run the provision, without
 * going through get.
 */
package com.quadator.referral.di.leaderboard;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.referral.ui.activity.ReferralLeaderboardActivity;
import com.quadator.referral.viewmodel.ReferralLeaderboardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralLeaderboardActivityModule_ProvideViewModelFactory implements Factory<ReferralLeaderboardViewModel> {
  private final ReferralLeaderboardActivityModule module;

  private final Provider<ReferralLeaderboardActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public ReferralLeaderboardActivityModule_ProvideViewModelFactory(ReferralLeaderboardActivityModule module,
      Provider<ReferralLeaderboardActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReferralLeaderboardViewModel get() {
    // Both providers are resolved on every call, activity first and then factory, because Java
    // evaluates arguments left to right. Nothing is cached here, so any reuse of values comes from
    // the providers themselves.
    return provideViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static ReferralLeaderboardViewModel provideViewModel(
      ReferralLeaderboardActivityModule instance, ReferralLeaderboardActivity activity,
      AppViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(activity,factory));
  }

  public static ReferralLeaderboardActivityModule_ProvideViewModelFactory create(ReferralLeaderboardActivityModule module, Provider<ReferralLeaderboardActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new ReferralLeaderboardActivityModule_ProvideViewModelFactory(module, activityProvider, factoryProvider);
  }
}

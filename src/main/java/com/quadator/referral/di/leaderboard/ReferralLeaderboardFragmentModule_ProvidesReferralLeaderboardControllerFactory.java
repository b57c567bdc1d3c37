/*
 * Builds a ReferralLeaderboardController by handing a ReferralLeaderboardFragment and a
 * ReferralLeaderboardListener to the module's providesReferralLeaderboardController method. The
 * instance get method resolves both providers and forwards them to the static method. That method
 * wraps the module call in a null check, so a null controller fails when it is injected rather
 * than later when it is used.
 */
package com.quadator.referral.di.leaderboard;

import com.quadator.referral.epoxy.controller.ReferralLeaderboardController;
import com.quadator.referral.ui.fragment.ReferralLeaderboardFragment;
import com.quadator.referral.utils.ReferralLeaderboardListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralLeaderboardFragmentModule_ProvidesReferralLeaderboardControllerFactory implements Factory<ReferralLeaderboardController> {
  private final ReferralLeaderboardFragmentModule module;

  private final Provider<ReferralLeaderboardFragment> referralLeaderboardFragmentProvider;

  /**
   * Resolved only when get runs, so the listener is created or fetched on each request instead of
   * when this factory is constructed.
   */
  private final Provider<ReferralLeaderboardListener> listenerProvider;

  public ReferralLeaderboardFragmentModule_ProvidesReferralLeaderboardControllerFactory(
      ReferralLeaderboardFragmentModule module,
      Provider<ReferralLeaderboardFragment> referralLeaderboardFragmentProvider,
      Provider<ReferralLeaderboardListener> listenerProvider) {
    this.module = module;
    this.referralLeaderboardFragmentProvider = referralLeaderboardFragmentProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ReferralLeaderboardController get() {
    // Arguments are resolved in order, fragment first and then listener, and are passed by
    // position to the static method.
    return providesReferralLeaderboardController(module, referralLeaderboardFragmentProvider.get(), listenerProvider.get());
  }

  public static ReferralLeaderboardController providesReferralLeaderboardController(
      ReferralLeaderboardFragmentModule instance,
      ReferralLeaderboardFragment referralLeaderboardFragment,
      ReferralLeaderboardListener listener) {
    // Throws NullPointerException if the module method returns null, so callers of get never
    // receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.providesReferralLeaderboardController(referralLeaderboardFragment,listener));
  }

  public static ReferralLeaderboardFragmentModule_ProvidesReferralLeaderboardControllerFactory create(ReferralLeaderboardFragmentModule module, Provider<ReferralLeaderboardFragment> referralLeaderboardFragmentProvider, Provider<ReferralLeaderboardListener> listenerProvider) {
    return new ReferralLeaderboardFragmentModule_ProvidesReferralLeaderboardControllerFactory(module, referralLeaderboardFragmentProvider, listenerProvider);
  }
}

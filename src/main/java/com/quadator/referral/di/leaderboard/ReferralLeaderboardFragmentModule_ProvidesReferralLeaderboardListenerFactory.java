/*
 * Produces a ReferralLeaderboardListener from a ReferralLeaderboardFragment by calling the
 * module's providesReferralLeaderboardListener. get resolves the fragment through its provider on
 * each call and routes it through the static method, which enforces a non-null result. create is
 * the static construction path.
 */
package com.quadator.referral.di.leaderboard;

import com.quadator.referral.ui.fragment.ReferralLeaderboardFragment;
import com.quadator.referral.utils.ReferralLeaderboardListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralLeaderboardFragmentModule_ProvidesReferralLeaderboardListenerFactory implements Factory<ReferralLeaderboardListener> {
  private final ReferralLeaderboardFragmentModule module;

  /**
   * The only dependency. The fragment is fetched at each get call, so the listener is built from
   * whatever fragment the provider returns at that moment.
   */
  private final Provider<ReferralLeaderboardFragment> fragmentProvider;

  public ReferralLeaderboardFragmentModule_ProvidesReferralLeaderboardListenerFactory(
      ReferralLeaderboardFragmentModule module,
      Provider<ReferralLeaderboardFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReferralLeaderboardListener get() {
    return providesReferralLeaderboardListener(module, fragmentProvider.get());
  }

  public static ReferralLeaderboardListener providesReferralLeaderboardListener(
      ReferralLeaderboardFragmentModule instance, ReferralLeaderboardFragment fragment) {
    // If the module returns a null listener, a NullPointerException is raised here.
    return Preconditions.checkNotNullFromProvides(instance.providesReferralLeaderboardListener(fragment));
  }

  public static ReferralLeaderboardFragmentModule_ProvidesReferralLeaderboardListenerFactory create(ReferralLeaderboardFragmentModule module, Provider<ReferralLeaderboardFragment> fragmentProvider) {
    return new ReferralLeaderboardFragmentModule_ProvidesReferralLeaderboardListenerFactory(module, fragmentProvider);
  }
}

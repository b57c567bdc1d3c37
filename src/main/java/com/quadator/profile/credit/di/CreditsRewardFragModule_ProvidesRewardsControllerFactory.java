/*
 * Supplies a CreditsRewardController by passing the CreditsRewardFragment from its provider to
 * CreditsRewardFragModule.providesRewardsController. The method name speaks of rewards while the
 * type is CreditsRewardController; both refer to the same module method. The static
 * providesRewardsController wraps the module call in a null check that throws
 * NullPointerException, and get() only adds the provider lookup.
 */
package com.quadator.profile.credit.di;

import com.quadator.profile.credit.epoxy.controller.CreditsRewardController;
import com.quadator.profile.credit.fragments.CreditsRewardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditsRewardFragModule_ProvidesRewardsControllerFactory implements Factory<CreditsRewardController> {
  private final CreditsRewardFragModule module;

  private final Provider<CreditsRewardFragment> fragmentProvider;

  public CreditsRewardFragModule_ProvidesRewardsControllerFactory(
      CreditsRewardFragModule module, Provider<CreditsRewardFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreditsRewardController get() {
    // The fragment is resolved on each call, not at construction.
    return providesRewardsController(module, fragmentProvider.get());
  }

  public static CreditsRewardController providesRewardsController(CreditsRewardFragModule instance,
      CreditsRewardFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesRewardsController(fragment));
  }

  public static CreditsRewardFragModule_ProvidesRewardsControllerFactory create(CreditsRewardFragModule module, Provider<CreditsRewardFragment> fragmentProvider) {
    return new CreditsRewardFragModule_ProvidesRewardsControllerFactory(module, fragmentProvider);
  }
}

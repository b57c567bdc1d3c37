/*
 * Provides a Context for the leaderboard-rank fragment by delegating to
 * CompeteLeaderBoardRankModule.provideContext. get() pulls the fragment through its provider and
 * hands it, with the module, to the static provideContext, which throws if the module returns
 * null. No value is cached, so each call repeats both the fragment lookup and the module call.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteLeaderBoardRankModule_ProvideContextFactory implements Factory<Context> {
  private final CompeteLeaderBoardRankModule module;

  private final Provider<CompeteLeaderBoardRankFragment> fragmentProvider;

  /**
   * Both arguments are stored as given; nothing is checked until get() runs.
   */
  public CompeteLeaderBoardRankModule_ProvideContextFactory(CompeteLeaderBoardRankModule module,
      Provider<CompeteLeaderBoardRankFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(CompeteLeaderBoardRankModule instance,
      CompeteLeaderBoardRankFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static CompeteLeaderBoardRankModule_ProvideContextFactory create(CompeteLeaderBoardRankModule module, Provider<CompeteLeaderBoardRankFragment> fragmentProvider) {
    return new CompeteLeaderBoardRankModule_ProvideContextFactory(module, fragmentProvider);
  }
}

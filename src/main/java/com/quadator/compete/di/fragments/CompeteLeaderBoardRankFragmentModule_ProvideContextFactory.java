/*
 * Supplies an Android Context for the leaderboard rank screen by asking
 * CompeteLeaderBoardRankFragmentModule to derive one from a CompeteLeaderBoardRankFragment taken
 * from a provider. The fragment is fetched on every get(), and a null result from the module is
 * rejected.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteLeaderBoardRankFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final CompeteLeaderBoardRankFragmentModule module;

  private final Provider<CompeteLeaderBoardRankFragment> fragmentProvider;

  public CompeteLeaderBoardRankFragmentModule_ProvideContextFactory(
      CompeteLeaderBoardRankFragmentModule module,
      Provider<CompeteLeaderBoardRankFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(CompeteLeaderBoardRankFragmentModule instance,
      CompeteLeaderBoardRankFragment fragment) {
    // A null Context from provideContext makes checkNotNullFromProvides throw NullPointerException
    // rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  /**
   * Stores the module and provider only; the fragment is not resolved until get() runs.
   */
  public static CompeteLeaderBoardRankFragmentModule_ProvideContextFactory create(CompeteLeaderBoardRankFragmentModule module, Provider<CompeteLeaderBoardRankFragment> fragmentProvider) {
    return new CompeteLeaderBoardRankFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}

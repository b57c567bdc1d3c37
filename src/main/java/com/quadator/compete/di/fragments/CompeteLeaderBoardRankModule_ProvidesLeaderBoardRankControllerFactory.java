/*
 * Builds the leaderboard-rank controller from a Context via CompeteLeaderBoardRankModule. get()
 * asks the Context provider, then calls the static providesLeaderBoardRankController, which calls
 * the module and null-checks the result before returning it. Because the Context is requested on
 * every call, a provider that yields different contexts gives the module different inputs each
 * time.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.epoxy.controller.CompeteLeaderBoardRankController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteLeaderBoardRankModule_ProvidesLeaderBoardRankControllerFactory implements Factory<CompeteLeaderBoardRankController> {
  private final CompeteLeaderBoardRankModule module;

  private final Provider<Context> contextProvider;

  public CompeteLeaderBoardRankModule_ProvidesLeaderBoardRankControllerFactory(
      CompeteLeaderBoardRankModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompeteLeaderBoardRankController get() {
    return providesLeaderBoardRankController(module, contextProvider.get());
  }

  public static CompeteLeaderBoardRankController providesLeaderBoardRankController(
      CompeteLeaderBoardRankModule instance, Context context) {
    // A null controller from the module stops here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesLeaderBoardRankController(context));
  }

  public static CompeteLeaderBoardRankModule_ProvidesLeaderBoardRankControllerFactory create(CompeteLeaderBoardRankModule module, Provider<Context> contextProvider) {
    return new CompeteLeaderBoardRankModule_ProvidesLeaderBoardRankControllerFactory(module, contextProvider);
  }
}

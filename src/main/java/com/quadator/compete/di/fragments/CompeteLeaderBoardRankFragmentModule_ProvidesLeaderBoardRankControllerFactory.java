/*
 * Supplies a CompeteLeaderBoardRankController that CompeteLeaderBoardRankFragmentModule builds
 * from a Context. The Context comes from a provider of type Provider<Context>, which
 * CompeteLeaderBoardRankFragmentModule_ProvideContextFactory matches, so the two can be chained so
 * the controller is built from the rank fragment's Context.
 */
package com.quadator.compete.di.fragments;

import android.content.Context;

import com.quadator.compete.ui.epoxy.controller.CompeteLeaderBoardRankController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteLeaderBoardRankFragmentModule_ProvidesLeaderBoardRankControllerFactory implements Factory<CompeteLeaderBoardRankController> {
  private final CompeteLeaderBoardRankFragmentModule module;

  private final Provider<Context> contextProvider;

  public CompeteLeaderBoardRankFragmentModule_ProvidesLeaderBoardRankControllerFactory(
      CompeteLeaderBoardRankFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompeteLeaderBoardRankController get() {
    // The Context is resolved on each get() call, and the module method is then called again.
    return providesLeaderBoardRankController(module, contextProvider.get());
  }

  public static CompeteLeaderBoardRankController providesLeaderBoardRankController(
      CompeteLeaderBoardRankFragmentModule instance, Context context) {
    // A null controller from the module makes checkNotNullFromProvides throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesLeaderBoardRankController(context));
  }

  public static CompeteLeaderBoardRankFragmentModule_ProvidesLeaderBoardRankControllerFactory create(CompeteLeaderBoardRankFragmentModule module, Provider<Context> contextProvider) {
    return new CompeteLeaderBoardRankFragmentModule_ProvidesLeaderBoardRankControllerFactory(module, contextProvider);
  }
}

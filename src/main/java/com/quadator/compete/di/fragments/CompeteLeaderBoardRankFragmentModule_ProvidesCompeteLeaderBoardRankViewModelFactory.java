/*
 * Supplies a CompeteLeaderBoardRankViewModel by passing the rank fragment and an
 * AppViewModelFactory, each fetched from its provider, to CompeteLeaderBoardRankFragmentModule.
 * The static providesCompeteLeaderBoardRankViewModel does the module call and the null check, so
 * it can also be called directly with arguments that are already resolved, without going through
 * the providers.
 */
package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.fragments.CompeteLeaderBoardRankFragment;
import com.quadator.compete.viewmodels.CompeteLeaderBoardRankViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteLeaderBoardRankFragmentModule_ProvidesCompeteLeaderBoardRankViewModelFactory implements Factory<CompeteLeaderBoardRankViewModel> {
  private final CompeteLeaderBoardRankFragmentModule module;

  private final Provider<CompeteLeaderBoardRankFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteLeaderBoardRankFragmentModule_ProvidesCompeteLeaderBoardRankViewModelFactory(
      CompeteLeaderBoardRankFragmentModule module,
      Provider<CompeteLeaderBoardRankFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteLeaderBoardRankViewModel get() {
    // Java evaluates arguments left to right, so the fragment provider is queried before the
    // factory provider; both are queried again on every call.
    return providesCompeteLeaderBoardRankViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CompeteLeaderBoardRankViewModel providesCompeteLeaderBoardRankViewModel(
      CompeteLeaderBoardRankFragmentModule instance, CompeteLeaderBoardRankFragment fragment,
      AppViewModelFactory factory) {
    // Throws NullPointerException if the module returns null instead of a view model.
    return Preconditions.checkNotNullFromProvides(instance.providesCompeteLeaderBoardRankViewModel(fragment, factory));
  }

  /**
   * Only captures its arguments; building the view model waits until get() runs.
   */
  public static CompeteLeaderBoardRankFragmentModule_ProvidesCompeteLeaderBoardRankViewModelFactory create(CompeteLeaderBoardRankFragmentModule module, Provider<CompeteLeaderBoardRankFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteLeaderBoardRankFragmentModule_ProvidesCompeteLeaderBoardRankViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

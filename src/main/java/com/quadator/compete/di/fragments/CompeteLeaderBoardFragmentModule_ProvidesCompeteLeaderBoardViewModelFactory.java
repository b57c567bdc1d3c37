/*
 * Supplies a CompeteLeaderBoardViewModel to a Dagger graph by delegating to
 * CompeteLeaderBoardFragmentModule. Each get() pulls the current fragment and an
 * AppViewModelFactory from their providers, hands both to the module's
 * providesCompeteLeaderBoardViewModel, and rejects a null result.
 */
package com.quadator.compete.di.fragments;

import com.quadator.compete.ui.fragments.CompeteLeaderBoardFragment;
import com.quadator.compete.viewmodels.CompeteLeaderBoardViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteLeaderBoardFragmentModule_ProvidesCompeteLeaderBoardViewModelFactory implements Factory<CompeteLeaderBoardViewModel> {
  private final CompeteLeaderBoardFragmentModule module;

  private final Provider<CompeteLeaderBoardFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteLeaderBoardFragmentModule_ProvidesCompeteLeaderBoardViewModelFactory(
      CompeteLeaderBoardFragmentModule module, Provider<CompeteLeaderBoardFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteLeaderBoardViewModel get() {
    // Both providers are queried on every call, so nothing is cached here and repeated get() calls
    // ask the module again each time.
    return providesCompeteLeaderBoardViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CompeteLeaderBoardViewModel providesCompeteLeaderBoardViewModel(
      CompeteLeaderBoardFragmentModule instance, CompeteLeaderBoardFragment fragment,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesCompeteLeaderBoardViewModel(fragment, factory));
  }

  /**
   * Static entry point used when wiring the graph; it only stores the three arguments, and no
   * provider is queried until get() runs.
   */
  public static CompeteLeaderBoardFragmentModule_ProvidesCompeteLeaderBoardViewModelFactory create(CompeteLeaderBoardFragmentModule module, Provider<CompeteLeaderBoardFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteLeaderBoardFragmentModule_ProvidesCompeteLeaderBoardViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

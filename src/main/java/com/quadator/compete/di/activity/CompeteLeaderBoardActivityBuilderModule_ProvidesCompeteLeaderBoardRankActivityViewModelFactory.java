/*
 * Supplies Dagger with a CompeteLeaderBoardRankViewModel made by
 * CompeteLeaderBoardActivityBuilderModule from a CompeteLeaderBoardRankActivity and an
 * AppViewModelFactory. create captures the module together with one provider for the activity and
 * one for the factory. Each get resolves both providers and passes the results through the static
 * method, which is the single place the module is called. That method checks the module's return
 * value, so a missing view model surfaces at once as an exception.
 */
package com.quadator.compete.di.activity;

import com.quadator.compete.ui.activities.CompeteLeaderBoardRankActivity;
import com.quadator.compete.viewmodels.CompeteLeaderBoardRankViewModel;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompeteLeaderBoardActivityBuilderModule_ProvidesCompeteLeaderBoardRankActivityViewModelFactory implements Factory<CompeteLeaderBoardRankViewModel> {
  private final CompeteLeaderBoardActivityBuilderModule module;

  private final Provider<CompeteLeaderBoardRankActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public CompeteLeaderBoardActivityBuilderModule_ProvidesCompeteLeaderBoardRankActivityViewModelFactory(
      CompeteLeaderBoardActivityBuilderModule module,
      Provider<CompeteLeaderBoardRankActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CompeteLeaderBoardRankViewModel get() {
    // Both inputs are fetched on every call and no result is kept, so each get leads to a fresh
    // call into the module.
    return providesCompeteLeaderBoardRankActivityViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static CompeteLeaderBoardRankViewModel providesCompeteLeaderBoardRankActivityViewModel(
      CompeteLeaderBoardActivityBuilderModule instance, CompeteLeaderBoardRankActivity activity,
      AppViewModelFactory factory) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesCompeteLeaderBoardRankActivityViewModel(activity, factory));
  }

  public static CompeteLeaderBoardActivityBuilderModule_ProvidesCompeteLeaderBoardRankActivityViewModelFactory create(CompeteLeaderBoardActivityBuilderModule module, Provider<CompeteLeaderBoardRankActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new CompeteLeaderBoardActivityBuilderModule_ProvidesCompeteLeaderBoardRankActivityViewModelFactory(module, activityProvider, factoryProvider);
  }
}

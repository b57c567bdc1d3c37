/*
 * Supplies a PlaylistViewModel by resolving a PlayListDetailsFragment and an AppViewModelFactory
 * and handing both to PlaylistDetailsFragModule.providesPlayListViewModel. get() resolves its two
 * inputs fresh on each call, fragment first and then factory. The static method lets a caller that
 * already holds both values skip the providers.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.PlayListDetailsFragment;
import com.quadator.presubscription.viewModel.PlaylistViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistDetailsFragModule_ProvidesPlayListViewModelFactory implements Factory<PlaylistViewModel> {
  private final PlaylistDetailsFragModule module;

  private final Provider<PlayListDetailsFragment> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PlaylistDetailsFragModule_ProvidesPlayListViewModelFactory(PlaylistDetailsFragModule module,
      Provider<PlayListDetailsFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public PlaylistViewModel get() {
    // Each call returns whatever the module builds for the current fragment. No instance is kept
    // here, so any reuse of the view model is up to the module method.
    return providesPlayListViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static PlaylistViewModel providesPlayListViewModel(PlaylistDetailsFragModule module,
      PlayListDetailsFragment fragment, AppViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesPlayListViewModel(fragment, factory));
  }

  public static PlaylistDetailsFragModule_ProvidesPlayListViewModelFactory create(PlaylistDetailsFragModule module, Provider<PlayListDetailsFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PlaylistDetailsFragModule_ProvidesPlayListViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

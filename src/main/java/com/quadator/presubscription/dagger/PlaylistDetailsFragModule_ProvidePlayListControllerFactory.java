/*
 * Supplies a PlayListController by taking an Activity from its provider and passing it to
 * PlaylistDetailsFragModule.providePlayListController. Nothing is cached: every get() asks the
 * provider again and calls the module method again. A null result is rejected with an exception.
 */
package com.quadator.presubscription.dagger;

import android.app.Activity;

import com.quadator.presubscription.PlayListController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistDetailsFragModule_ProvidePlayListControllerFactory implements Factory<PlayListController> {
  /**
   * Module instance whose method builds the controller; every get() call uses the same one.
   */
  private final PlaylistDetailsFragModule module;

  private final Provider<Activity> fragmentProvider;

  public PlaylistDetailsFragModule_ProvidePlayListControllerFactory(PlaylistDetailsFragModule module,
      Provider<Activity> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PlayListController get() {
    // The Activity is fetched here, when a controller is requested, and not when the factory is
    // built.
    return providePlayListController(module, fragmentProvider.get());
  }

  public static PlayListController providePlayListController(PlaylistDetailsFragModule module,
      Activity fragment) {
    return Preconditions.checkNotNullFromProvides(module.providePlayListController(fragment));
  }

  public static PlaylistDetailsFragModule_ProvidePlayListControllerFactory create(PlaylistDetailsFragModule module, Provider<Activity> fragmentProvider) {
    return new PlaylistDetailsFragModule_ProvidePlayListControllerFactory(module, fragmentProvider);
  }
}

/*
 * Supplies an Android Activity by handing the PlayListDetailsFragment from its provider to
 * PlaylistDetailsFragModule.provideContext. Although named for a context, the method's bound type
 * is Activity. get() forwards to the static method, which adds a null check.
 */
package com.quadator.presubscription.dagger;

import android.app.Activity;

import com.quadator.presubscription.ui.PlayListDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistDetailsFragModule_ProvideContextFactory implements Factory<Activity> {
  private final PlaylistDetailsFragModule module;

  private final Provider<PlayListDetailsFragment> playListDetailsFragmentProvider;

  public PlaylistDetailsFragModule_ProvideContextFactory(PlaylistDetailsFragModule module,
      Provider<PlayListDetailsFragment> playListDetailsFragmentProvider) {
    this.module = module;
    this.playListDetailsFragmentProvider = playListDetailsFragmentProvider;
  }

  @Override
  public Activity get() {
    // The fragment is fetched and the module is asked again on every call, so the Activity is not
    // cached here.
    return provideContext(module, playListDetailsFragmentProvider.get());
  }

  public static Activity provideContext(PlaylistDetailsFragModule instance,
      PlayListDetailsFragment playListDetailsFragment) {
    // A null Activity from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(playListDetailsFragment));
  }

  public static PlaylistDetailsFragModule_ProvideContextFactory create(PlaylistDetailsFragModule module, Provider<PlayListDetailsFragment> playListDetailsFragmentProvider) {
    return new PlaylistDetailsFragModule_ProvideContextFactory(module, playListDetailsFragmentProvider);
  }
}

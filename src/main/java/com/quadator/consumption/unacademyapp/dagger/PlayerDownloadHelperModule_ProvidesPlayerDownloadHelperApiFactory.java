/*
 * Exposes a PlayerDownloadHelper through the PlayerDownloadHelperApi type, so injection points ask
 * for the API type while the module decides what backs it. get() resolves the concrete helper from
 * its provider. It then passes that helper to providesPlayerDownloadHelperApi, which calls the
 * module and rejects a null result.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.app.legacy.api.PlayerDownloadHelperApi;
import com.quadator.consumption.unacademyapp.helpers.PlayerDownloadHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerDownloadHelperModule_ProvidesPlayerDownloadHelperApiFactory implements Factory<PlayerDownloadHelperApi> {
  private final PlayerDownloadHelperModule module;

  private final Provider<PlayerDownloadHelper> playerDownloadHelperProvider;

  public PlayerDownloadHelperModule_ProvidesPlayerDownloadHelperApiFactory(
      PlayerDownloadHelperModule module,
      Provider<PlayerDownloadHelper> playerDownloadHelperProvider) {
    this.module = module;
    this.playerDownloadHelperProvider = playerDownloadHelperProvider;
  }

  @Override
  public PlayerDownloadHelperApi get() {
    // The helper is resolved on each call and the module is called each time, because no result is
    // cached here.
    return providesPlayerDownloadHelperApi(module, playerDownloadHelperProvider.get());
  }

  public static PlayerDownloadHelperApi providesPlayerDownloadHelperApi(
      PlayerDownloadHelperModule instance, PlayerDownloadHelper PlayerDownloadHelper) {
    // Inside this method the name PlayerDownloadHelper refers to the parameter, not the type. A
    // null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerDownloadHelperApi(PlayerDownloadHelper));
  }

  public static PlayerDownloadHelperModule_ProvidesPlayerDownloadHelperApiFactory create(PlayerDownloadHelperModule module, Provider<PlayerDownloadHelper> playerDownloadHelperProvider) {
    return new PlayerDownloadHelperModule_ProvidesPlayerDownloadHelperApiFactory(module, playerDownloadHelperProvider);
  }
}

/*
 * Hands out the NetworkHelper that NetworkHelperModule builds, and needs no dependency other than
 * the module itself. get() delegates to the static providesNetworkHelperImpl, so both routes run
 * the same module call and the same null check.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.app.legacy.api.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperModule_ProvidesNetworkHelperImplFactory implements Factory<NetworkHelper> {
  private final NetworkHelperModule module;

  public NetworkHelperModule_ProvidesNetworkHelperImplFactory(NetworkHelperModule module) {
    this.module = module;
  }

  @Override
  public NetworkHelper get() {
    return providesNetworkHelperImpl(module);
  }

  public static NetworkHelper providesNetworkHelperImpl(NetworkHelperModule instance) {
    // Throws NullPointerException if the module returns null, and calls the module again on every
    // get().
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkHelperImpl());
  }

  public static NetworkHelperModule_ProvidesNetworkHelperImplFactory create(NetworkHelperModule module) {
    return new NetworkHelperModule_ProvidesNetworkHelperImplFactory(module);
  }
}

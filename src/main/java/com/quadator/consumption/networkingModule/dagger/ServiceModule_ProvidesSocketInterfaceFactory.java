/*
 * Supplies the SocketInterface to Dagger: get() resolves Moshi from its provider and hands it to
 * ServiceModule.providesSocketInterface through the static helper, which refuses a null result.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.networkingModule.interfaces.SocketInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesSocketInterfaceFactory implements Factory<SocketInterface> {
  private final ServiceModule module;

  private final Provider<Moshi> moshiProvider;

  public ServiceModule_ProvidesSocketInterfaceFactory(ServiceModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SocketInterface get() {
    // Moshi is fetched on every call, since the factory keeps no result of its own.
    return providesSocketInterface(module, moshiProvider.get());
  }

  public static SocketInterface providesSocketInterface(ServiceModule instance, Moshi moshi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSocketInterface(moshi));
  }

  public static ServiceModule_ProvidesSocketInterfaceFactory create(ServiceModule module, Provider<Moshi> moshiProvider) {
    return new ServiceModule_ProvidesSocketInterfaceFactory(module, moshiProvider);
  }
}

/*
 * Supplies a Moshi instance from ServiceModule.providesMoshi, which takes a MoshiInterface fetched
 * from a provider. That provider's type matches what ServiceModule_ProvidesMoshiInterfaceFactory
 * produces, so the two can be chained when the graph is wired.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.networkingModule.interfaces.MoshiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final ServiceModule module;

  private final Provider<MoshiInterface> moshiInterfaceProvider;

  public ServiceModule_ProvidesMoshiFactory(ServiceModule module,
      Provider<MoshiInterface> moshiInterfaceProvider) {
    this.module = module;
    this.moshiInterfaceProvider = moshiInterfaceProvider;
  }

  @Override
  public Moshi get() {
    // The MoshiInterface is fetched and the module is called again on every get().
    return providesMoshi(module, moshiInterfaceProvider.get());
  }

  public static Moshi providesMoshi(ServiceModule instance, MoshiInterface moshiInterface) {
    // A null Moshi from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi(moshiInterface));
  }

  public static ServiceModule_ProvidesMoshiFactory create(ServiceModule module, Provider<MoshiInterface> moshiInterfaceProvider) {
    return new ServiceModule_ProvidesMoshiFactory(module, moshiInterfaceProvider);
  }
}

/*
 * Supplies a MoshiInterface straight from ServiceModule.providesMoshiInterface, with no other
 * dependency to resolve.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.interfaces.MoshiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesMoshiInterfaceFactory implements Factory<MoshiInterface> {
  private final ServiceModule module;

  public ServiceModule_ProvidesMoshiInterfaceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public MoshiInterface get() {
    // No provider is involved, so every get() simply calls the module method again.
    return providesMoshiInterface(module);
  }

  public static MoshiInterface providesMoshiInterface(ServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshiInterface());
  }

  /**
   * Needs only the module instance.
   */
  public static ServiceModule_ProvidesMoshiInterfaceFactory create(ServiceModule module) {
    return new ServiceModule_ProvidesMoshiInterfaceFactory(module);
  }
}

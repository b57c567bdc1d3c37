/*
 * Supplies a SpecialClassService built by the module from a ClientProvider fetched on each get.
 * The static method performs the module call and turns a null result into a NullPointerException.
 */
package com.quadator.specialclass.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.specialclass.api.SpecialClassService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialClassApiBuilderModule_SpecialClassServiceFactory implements Factory<SpecialClassService> {
  private final SpecialClassApiBuilderModule module;

  /**
   * Holds the provider of ClientProvider objects, not a ClientProvider itself; get calls it each
   * time.
   */
  private final Provider<ClientProvider> clientProvider;

  public SpecialClassApiBuilderModule_SpecialClassServiceFactory(
      SpecialClassApiBuilderModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  /**
   * No service is cached here, so each call builds through the module again.
   */
  @Override
  public SpecialClassService get() {
    return specialClassService(module, clientProvider.get());
  }

  public static SpecialClassService specialClassService(SpecialClassApiBuilderModule instance,
      ClientProvider clientProvider) {
    // A null service from the module fails here instead of at first use.
    return Preconditions.checkNotNullFromProvides(instance.specialClassService(clientProvider));
  }

  public static SpecialClassApiBuilderModule_SpecialClassServiceFactory create(SpecialClassApiBuilderModule module, Provider<ClientProvider> clientProvider) {
    return new SpecialClassApiBuilderModule_SpecialClassServiceFactory(module, clientProvider);
  }
}

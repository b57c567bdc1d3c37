/*
 * Supplies a ScalarsConverterFactory to Dagger by calling getScalarsConverterFactory on the held
 * NetworkResponseConverterModule. get() and the static helper share one path, and create() is how
 * a component builds this factory from its module instance.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkResponseConverterModule_GetScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  private final NetworkResponseConverterModule module;

  public NetworkResponseConverterModule_GetScalarsConverterFactoryFactory(NetworkResponseConverterModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    return getScalarsConverterFactory(module);
  }

  public static ScalarsConverterFactory getScalarsConverterFactory(NetworkResponseConverterModule instance) {
    // A null result from the module method fails here with an exception instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.getScalarsConverterFactory());
  }

  public static NetworkResponseConverterModule_GetScalarsConverterFactoryFactory create(NetworkResponseConverterModule module) {
    return new NetworkResponseConverterModule_GetScalarsConverterFactoryFactory(module);
  }
}

/*
 * Wraps NetworkResponseConverterModule.getScalarsConverterFactory as a provider with no inputs;
 * each get() asks the module, which calls ScalarsConverterFactory.create(), so response bodies can
 * be read as Strings, primitives and their boxed forms.
 */
package com.quadator.quadator_model.daggermodules;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class NetworkResponseConverterModule_GetScalarsConverterFactoryFactory
    implements Provider<ScalarsConverterFactory> {
  private final NetworkResponseConverterModule module;

  public NetworkResponseConverterModule_GetScalarsConverterFactoryFactory(
      NetworkResponseConverterModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    return proxyGetScalarsConverterFactory(module);
  }

  public static NetworkResponseConverterModule_GetScalarsConverterFactoryFactory create(
      NetworkResponseConverterModule module) {
    return new NetworkResponseConverterModule_GetScalarsConverterFactoryFactory(module);
  }

  /**
   * checkNotNull throws with the message below if the module returns null.
   */
  public static ScalarsConverterFactory proxyGetScalarsConverterFactory(
      NetworkResponseConverterModule instance) {
    return Preconditions.checkNotNull(
        instance.getScalarsConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes the Gson ExclusionStrategy built by NetworkResponseConverterModule through Dagger's
 * Factory interface. The factory has no inputs besides the module. get() delegates to the static
 * getExclusionStrategy, which calls the module and rejects a null result.
 */
package com.quadator.consumption.oldNetworkingModule.daggermodules;

import com.google.gson.ExclusionStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkResponseConverterModule_GetExclusionStrategyFactory implements Factory<ExclusionStrategy> {
  private final NetworkResponseConverterModule module;

  public NetworkResponseConverterModule_GetExclusionStrategyFactory(
      NetworkResponseConverterModule module) {
    this.module = module;
  }

  @Override
  public ExclusionStrategy get() {
    return getExclusionStrategy(module);
  }

  public static NetworkResponseConverterModule_GetExclusionStrategyFactory create(
      NetworkResponseConverterModule module) {
    return new NetworkResponseConverterModule_GetExclusionStrategyFactory(module);
  }

  public static ExclusionStrategy getExclusionStrategy(
      NetworkResponseConverterModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null. A null therefore fails at the point where the value is provided.
    return Preconditions.checkNotNull(instance.getExclusionStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a TtuHelperApi by calling PreSubscriptionApiBuilderModule.provideTtuHelperApi, which
 * takes no inputs.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.TtuHelperApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvideTtuHelperApiFactory implements Factory<TtuHelperApi> {
  /**
   * Kept for the factory's lifetime and used on every call.
   */
  private final PreSubscriptionApiBuilderModule module;

  public PreSubscriptionApiBuilderModule_ProvideTtuHelperApiFactory(
      PreSubscriptionApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public TtuHelperApi get() {
    // No dependency is resolved here. get() goes straight to the module through the static method,
    // which throws a NullPointerException on a null result.
    return provideTtuHelperApi(module);
  }

  public static TtuHelperApi provideTtuHelperApi(PreSubscriptionApiBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTtuHelperApi());
  }

  public static PreSubscriptionApiBuilderModule_ProvideTtuHelperApiFactory create(PreSubscriptionApiBuilderModule module) {
    return new PreSubscriptionApiBuilderModule_ProvideTtuHelperApiFactory(module);
  }
}

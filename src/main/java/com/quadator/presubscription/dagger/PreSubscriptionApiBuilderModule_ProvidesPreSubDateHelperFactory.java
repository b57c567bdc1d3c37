/*
 * Supplies a PreSubDateHelper by calling PreSubscriptionApiBuilderModule.providesPreSubDateHelper,
 * which takes no inputs; the module reference is all the state it keeps.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.api.interfaces.PreSubDateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionApiBuilderModule_ProvidesPreSubDateHelperFactory implements Factory<PreSubDateHelper> {
  private final PreSubscriptionApiBuilderModule module;

  public PreSubscriptionApiBuilderModule_ProvidesPreSubDateHelperFactory(
      PreSubscriptionApiBuilderModule module) {
    this.module = module;
  }

  @Override
  public PreSubDateHelper get() {
    // Each call runs the module method again and returns its result unchanged. If that result is
    // null, a NullPointerException is thrown instead.
    return providesPreSubDateHelper(module);
  }

  public static PreSubDateHelper providesPreSubDateHelper(PreSubscriptionApiBuilderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPreSubDateHelper());
  }

  public static PreSubscriptionApiBuilderModule_ProvidesPreSubDateHelperFactory create(PreSubscriptionApiBuilderModule module) {
    return new PreSubscriptionApiBuilderModule_ProvidesPreSubDateHelperFactory(module);
  }
}

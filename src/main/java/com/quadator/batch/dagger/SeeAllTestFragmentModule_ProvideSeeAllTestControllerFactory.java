/*
 * Supplies a SeeAllTestController built by the module's provideSeeAllTestController from an
 * Android Context. The context is taken from its provider on each get() call, and the result is
 * null-checked before it is returned.
 */
package com.quadator.batch.dagger;

import android.content.Context;

import com.quadator.batch.controllers.SeeAllTestController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeeAllTestFragmentModule_ProvideSeeAllTestControllerFactory implements Factory<SeeAllTestController> {
  private final SeeAllTestFragmentModule module;

  /**
   * Yields the Context handed to the module. Which Context this is gets decided by its binding in
   * the graph, not here.
   */
  private final Provider<Context> contextProvider;

  public SeeAllTestFragmentModule_ProvideSeeAllTestControllerFactory(
      SeeAllTestFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SeeAllTestController get() {
    return provideSeeAllTestController(module, contextProvider.get());
  }

  public static SeeAllTestController provideSeeAllTestController(SeeAllTestFragmentModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSeeAllTestController(context));
  }

  public static SeeAllTestFragmentModule_ProvideSeeAllTestControllerFactory create(SeeAllTestFragmentModule module, Provider<Context> contextProvider) {
    return new SeeAllTestFragmentModule_ProvideSeeAllTestControllerFactory(module, contextProvider);
  }
}

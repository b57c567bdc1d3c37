/*
 * Provider that returns the application Context held by a ContextModule, calling
 * getApplicationContext on each get and refusing null.
 */
package com.quadator.quadator_model.daggermodules;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_GetApplicationContextFactory implements Provider {
  private final ContextModule module;

  public ContextModule_GetApplicationContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyGetApplicationContext(module);
  }

  public static ContextModule_GetApplicationContextFactory create(ContextModule module) {
    return new ContextModule_GetApplicationContextFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if
   * getApplicationContext yields null.
   */
  public static Context proxyGetApplicationContext(ContextModule instance) {
    return Preconditions.checkNotNull(instance.getApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

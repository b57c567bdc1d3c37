/*
 * Provides the ReactInstanceConfigProvider chosen by ReleaseVariantModule, delegating get() to the
 * module and null-checking what comes back.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.react.ReactInstanceConfigProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseVariantModule_ProvidesReactConfigProviderFactory implements Provider {
  private final ReleaseVariantModule module;

  public ReleaseVariantModule_ProvidesReactConfigProviderFactory(ReleaseVariantModule module) {
    this.module = module;
  }

  @Override
  public ReactInstanceConfigProvider get() {
    return providesReactConfigProvider(module);
  }

  public static ReactInstanceConfigProvider providesReactConfigProvider(ReleaseVariantModule instance) {
    // The factory adds only the null check, and which configuration is returned is decided
    // entirely by the module method.
    return Preconditions.checkNotNullFromProvides(instance.providesReactConfigProvider());
  }
}

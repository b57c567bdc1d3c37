/*
 * Supplies a ReactInstanceConfigProvider by implementing Dagger's Factory over
 * ReleaseVariantModule. The method takes no dependencies, so get() simply calls the module through
 * the static helper, which throws if the module returns null. Nothing is cached, so every get()
 * calls the module again.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.unacademyapp.react.ReactInstanceConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseVariantModule_ProvidesReactConfigProviderFactory implements Factory<ReactInstanceConfigProvider> {
  private final ReleaseVariantModule module;

  public ReleaseVariantModule_ProvidesReactConfigProviderFactory(ReleaseVariantModule module) {
    this.module = module;
  }

  @Override
  public ReactInstanceConfigProvider get() {
    return providesReactConfigProvider(module);
  }

  public static ReactInstanceConfigProvider providesReactConfigProvider(ReleaseVariantModule instance) {
    // checkNotNullFromProvides throws a NullPointerException on a null result and otherwise
    // returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesReactConfigProvider());
  }

  public static ReleaseVariantModule_ProvidesReactConfigProviderFactory create(ReleaseVariantModule module) {
    return new ReleaseVariantModule_ProvidesReactConfigProviderFactory(module);
  }
}

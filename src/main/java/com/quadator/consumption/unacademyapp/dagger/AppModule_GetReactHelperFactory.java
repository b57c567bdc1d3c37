/*
 * Supplies a ReactHelperInterface by calling the module's getReactHelper method, and rejects a
 * null result instead of passing it on.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.basestylemodule.applicationHelpers.ReactHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_GetReactHelperFactory implements Factory<ReactHelperInterface> {
  private final AppModule module;

  public AppModule_GetReactHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReactHelperInterface get() {
    // Nothing is cached here, so each get() calls the module again and returns whatever it gives
    // that time.
    return getReactHelper(module);
  }

  public static AppModule_GetReactHelperFactory create(AppModule module) {
    return new AppModule_GetReactHelperFactory(module);
  }

  // This static form lets callers that already hold the module skip creating a factory. A null
  // from the module makes checkNotNull throw a NullPointerException with this message.
  public static ReactHelperInterface getReactHelper(AppModule instance) {
    return Preconditions.checkNotNull(instance.getReactHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

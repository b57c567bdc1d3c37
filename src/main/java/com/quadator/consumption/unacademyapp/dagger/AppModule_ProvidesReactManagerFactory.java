/*
 * Produces the React instance manager by passing the config provider's current value to the
 * module's providesReactManager method whenever get() is called.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.unacademyapp.react.ReactInstanceConfigProvider;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesReactManagerFactory implements Factory<UnReactInstanceManager> {
  private final AppModule module;

  private final Provider<ReactInstanceConfigProvider> reactInstanceConfigProvider;

  public AppModule_ProvidesReactManagerFactory(AppModule module,
      Provider<ReactInstanceConfigProvider> reactInstanceConfigProvider) {
    this.module = module;
    this.reactInstanceConfigProvider = reactInstanceConfigProvider;
  }

  @Override
  public UnReactInstanceManager get() {
    // Each get() makes a new module call, so reusing one manager has to be arranged outside this
    // class.
    return providesReactManager(module, reactInstanceConfigProvider.get());
  }

  public static UnReactInstanceManager providesReactManager(AppModule instance,
      ReactInstanceConfigProvider reactInstanceConfigProvider) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesReactManager(reactInstanceConfigProvider));
  }

  /**
   * Static builder that is equivalent to the constructor.
   */
  public static AppModule_ProvidesReactManagerFactory create(AppModule module, Provider<ReactInstanceConfigProvider> reactInstanceConfigProvider) {
    return new AppModule_ProvidesReactManagerFactory(module, reactInstanceConfigProvider);
  }
}

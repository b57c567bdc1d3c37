/*
 * Supplies UnReactInstanceManager by passing the Application and a ReactInstanceConfigProvider to
 * AppModule.providesReactManager. Both are obtained from their providers on each get(),
 * Application first, and the returned manager must be non-null or a NullPointerException is
 * thrown.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.quadator.consumption.unacademyapp.react.ReactInstanceConfigProvider;
import com.quadator.consumption.unacademyapp.react.UnReactInstanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesReactManagerFactory implements Factory<UnReactInstanceManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * This javax Provider yields a ReactInstanceConfigProvider, so calling get() on it returns the
   * config object, not another Provider.
   */
  private final Provider<ReactInstanceConfigProvider> reactInstanceConfigProvider;

  public AppModule_ProvidesReactManagerFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<ReactInstanceConfigProvider> reactInstanceConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.reactInstanceConfigProvider = reactInstanceConfigProvider;
  }

  @Override
  public UnReactInstanceManager get() {
    return providesReactManager(module, applicationProvider.get(), reactInstanceConfigProvider.get());
  }

  public static UnReactInstanceManager providesReactManager(AppModule instance,
      Application application, ReactInstanceConfigProvider reactInstanceConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesReactManager(application, reactInstanceConfigProvider));
  }

  /**
   * create only stores its arguments, so no React manager is built until get() is called.
   */
  public static AppModule_ProvidesReactManagerFactory create(AppModule module, Provider<Application> applicationProvider, Provider<ReactInstanceConfigProvider> reactInstanceConfigProvider) {
    return new AppModule_ProvidesReactManagerFactory(module, applicationProvider, reactInstanceConfigProvider);
  }
}

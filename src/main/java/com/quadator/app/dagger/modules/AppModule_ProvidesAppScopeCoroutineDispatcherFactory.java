/*
 * Exposes the AppScopeCoroutineDispatcher returned by AppModule's
 * providesAppScopeCoroutineDispatcher as a dagger Factory. The binding has no dependencies, so
 * only the module is stored. Other factories in this package, such as those for
 * SingularUtilsHelper and the educator photos migration, take this type through a provider.
 */
package com.quadator.app.dagger.modules;

import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppScopeCoroutineDispatcherFactory implements Factory<AppScopeCoroutineDispatcher> {
  private final AppModule module;

  public AppModule_ProvidesAppScopeCoroutineDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppScopeCoroutineDispatcher get() {
    return providesAppScopeCoroutineDispatcher(module);
  }

  public static AppScopeCoroutineDispatcher providesAppScopeCoroutineDispatcher(AppModule module) {
    // Fails with a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.providesAppScopeCoroutineDispatcher());
  }

  public static AppModule_ProvidesAppScopeCoroutineDispatcherFactory create(AppModule module) {
    return new AppModule_ProvidesAppScopeCoroutineDispatcherFactory(module);
  }
}

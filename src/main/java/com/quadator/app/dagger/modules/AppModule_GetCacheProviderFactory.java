/*
 * Resolves a CacheProviderInterface by taking the Application from its provider and passing it to
 * AppModule's getCacheProvider. Each get call repeats both steps, so two calls may yield two
 * distinct objects unless the module or the graph keeps one.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.quadator.consumption.networkingModule.interfaces.CacheProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetCacheProviderFactory implements Factory<CacheProviderInterface> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_GetCacheProviderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CacheProviderInterface get() {
    return getCacheProvider(module, applicationProvider.get());
  }

  public static CacheProviderInterface getCacheProvider(AppModule module, Application application) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getCacheProvider(application));
  }

  public static AppModule_GetCacheProviderFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_GetCacheProviderFactory(module, applicationProvider);
  }
}

/*
 * Dagger factory for CacheProviderInterface: each get() fetches the Application from its provider
 * and passes it to AppModule.getCacheProvider. The factory keeps no result, so it calls the module
 * again on every get().
 */
package com.quadator.consumption.unacademyapp.dagger;

import android.app.Application;

import com.quadator.consumption.networkingModule.interfaces.CacheProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetCacheProviderFactory implements Factory<CacheProviderInterface> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_GetCacheProviderFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CacheProviderInterface get() {
    return getCacheProvider(module, applicationProvider.get());
  }

  public static CacheProviderInterface getCacheProvider(AppModule module,
      Application application) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.getCacheProvider(application));
  }

  public static AppModule_GetCacheProviderFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_GetCacheProviderFactory(module, applicationProvider);
  }
}

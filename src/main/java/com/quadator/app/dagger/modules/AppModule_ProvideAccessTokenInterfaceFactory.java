/*
 * Assembles a QuadatorApiAccessTokenInterface from three inputs, the Application, a
 * SharedPreferenceSingleton and a RefreshService, by passing them to AppModule's
 * provideAccessTokenInterface. Each field holds a provider rather than a value, so the three
 * dependencies are looked up only when get runs, not when the factory is created.
 */
package com.quadator.app.dagger.modules;

import android.app.Application;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.networkingModule.apiServices.RefreshService;
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccessTokenInterfaceFactory implements Factory<QuadatorApiAccessTokenInterface> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<RefreshService> refreshServiceProvider;

  public AppModule_ProvideAccessTokenInterfaceFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<RefreshService> refreshServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.refreshServiceProvider = refreshServiceProvider;
  }

  @Override
  public QuadatorApiAccessTokenInterface get() {
    // The three providers are read left to right in argument order, so an exception from an
    // earlier provider stops the later ones from being queried. Each call fetches fresh values
    // from all three.
    return provideAccessTokenInterface(module, applicationProvider.get(), sharedPreferenceSingletonProvider.get(), refreshServiceProvider.get());
  }

  public static QuadatorApiAccessTokenInterface provideAccessTokenInterface(AppModule module,
      Application application, SharedPreferenceSingleton sharedPreferenceSingleton,
      RefreshService refreshService) {
    // Arguments reach the module in the same order as the static parameters, and a null result
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAccessTokenInterface(application, sharedPreferenceSingleton, refreshService));
  }

  public static AppModule_ProvideAccessTokenInterfaceFactory create(AppModule module, Provider<Application> applicationProvider, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<RefreshService> refreshServiceProvider) {
    return new AppModule_ProvideAccessTokenInterfaceFactory(module, applicationProvider, sharedPreferenceSingletonProvider, refreshServiceProvider);
  }
}

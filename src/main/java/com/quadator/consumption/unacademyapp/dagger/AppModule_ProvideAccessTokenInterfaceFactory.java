/*
 * Dagger factory for QuadatorApiAccessTokenInterface, which AppModule builds from the shared
 * preference singleton and the refresh service. Each get() asks both providers for a value and
 * hands the pair to the module. Both dependencies must therefore be resolvable before a token
 * interface can be made.
 */
package com.quadator.consumption.unacademyapp.dagger;

import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.consumption.networkingModule.apiServices.RefreshService;
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccessTokenInterfaceFactory implements Factory<QuadatorApiAccessTokenInterface> {
  private final AppModule module;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<RefreshService> refreshServiceProvider;

  public AppModule_ProvideAccessTokenInterfaceFactory(
      AppModule module,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<RefreshService> refreshServiceProvider) {
    this.module = module;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.refreshServiceProvider = refreshServiceProvider;
  }

  @Override
  public QuadatorApiAccessTokenInterface get() {
    // Java evaluates arguments left to right, so the preference singleton is obtained before the
    // refresh service on each call.
    return provideAccessTokenInterface(module, sharedPreferenceSingletonProvider.get(), refreshServiceProvider.get());
  }

  public static QuadatorApiAccessTokenInterface provideAccessTokenInterface(AppModule module,
      SharedPreferenceSingleton sharedPreferenceSingleton, RefreshService refreshService) {
    // Rejects a null from the module with NullPointerException rather than returning it to the
    // caller.
    return Preconditions.checkNotNullFromProvides(module.provideAccessTokenInterface(sharedPreferenceSingleton, refreshService));
  }

  /**
   * Static creation helper; it only stores its arguments and queries no provider.
   */
  public static AppModule_ProvideAccessTokenInterfaceFactory create(AppModule module, Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider, Provider<RefreshService> refreshServiceProvider) {
    return new AppModule_ProvideAccessTokenInterfaceFactory(module, sharedPreferenceSingletonProvider, refreshServiceProvider);
  }
}

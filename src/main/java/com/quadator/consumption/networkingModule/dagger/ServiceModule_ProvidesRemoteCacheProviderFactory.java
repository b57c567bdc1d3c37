/*
 * Supplies the remote cache provider to Dagger by forwarding to
 * ServiceModule.providesRemoteCacheProvider. The constructor and create() only store the module
 * and two providers, so nothing is resolved until get() runs. get() then pulls a response-cache
 * DAO helper and a Moshi instance and passes them to the static method, which calls the module and
 * rejects a null result.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.databaseModule.interfaces.ResponseCacheItemsDaoHelperInterface;
import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesRemoteCacheProviderFactory implements Factory<RemoteCacheProviderInterface> {
  private final ServiceModule module;

  private final Provider<ResponseCacheItemsDaoHelperInterface> responseCacheItemsDaoHelperProvider;

  private final Provider<Moshi> moshiProvider;

  public ServiceModule_ProvidesRemoteCacheProviderFactory(ServiceModule module,
      Provider<ResponseCacheItemsDaoHelperInterface> responseCacheItemsDaoHelperProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.responseCacheItemsDaoHelperProvider = responseCacheItemsDaoHelperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public RemoteCacheProviderInterface get() {
    // The factory holds no instance, so each call resolves both dependencies again and calls the
    // module method again.
    return providesRemoteCacheProvider(module, responseCacheItemsDaoHelperProvider.get(), moshiProvider.get());
  }

  public static RemoteCacheProviderInterface providesRemoteCacheProvider(ServiceModule instance,
      ResponseCacheItemsDaoHelperInterface responseCacheItemsDaoHelper, Moshi moshi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteCacheProvider(responseCacheItemsDaoHelper, moshi));
  }

  /**
   * Static entry point equivalent to the constructor; it stores the providers without calling
   * them.
   */
  public static ServiceModule_ProvidesRemoteCacheProviderFactory create(ServiceModule module, Provider<ResponseCacheItemsDaoHelperInterface> responseCacheItemsDaoHelperProvider, Provider<Moshi> moshiProvider) {
    return new ServiceModule_ProvidesRemoteCacheProviderFactory(module, responseCacheItemsDaoHelperProvider, moshiProvider);
  }
}

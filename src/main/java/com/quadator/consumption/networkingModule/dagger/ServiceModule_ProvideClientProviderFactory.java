/*
 * Builds the authenticated ClientProvider for injection from six dependencies, each supplied by
 * its own Provider. Those inputs are an access-token source, a NonAuthenticatedClientProvider, a
 * cache provider, two crash-reporting interfaces and a NetworkHelper. get resolves all six in
 * constructor order and passes them to the ServiceModule's provideClientProvider through the
 * static method of the same name. That method throws a NullPointerException if the module returns
 * null. The service factories that take a ClientProvider therefore pull in this whole chain
 * whenever they resolve one.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.app.legacy.api.NetworkHelper;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;
import com.quadator.consumption.networkingModule.interfaces.CacheProviderInterface;
import com.quadator.consumption.networkingModule.interfaces.QuadatorApiAccessTokenInterface;
import com.quadator.core.applicatonHelpers.BugSnagInterface;
import com.quadator.core.applicatonHelpers.FirebaseCrashlyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Because a NonAuthenticatedClientProvider is one of the inputs, building a ClientProvider first
 * requires the unauthenticated client to be available.
 */
public final class ServiceModule_ProvideClientProviderFactory implements Factory<ClientProvider> {
  private final ServiceModule module;

  /**
   * Source of the QuadatorApiAccessTokenInterface passed first to the module method.
   */
  private final Provider<QuadatorApiAccessTokenInterface> unApiAccessTokenInterfaceProvider;

  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  /**
   * Supplies the CacheProviderInterface handed to the module alongside the clients.
   */
  private final Provider<CacheProviderInterface> cacheProvider;

  /**
   * The BugSnagInterface and FirebaseCrashlyticsInterface providers are resolved one after the
   * other and passed in that order.
   */
  private final Provider<BugSnagInterface> bugSnagInterfaceProvider;

  private final Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public ServiceModule_ProvideClientProviderFactory(ServiceModule module,
      Provider<QuadatorApiAccessTokenInterface> unApiAccessTokenInterfaceProvider,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider,
      Provider<CacheProviderInterface> cacheProvider,
      Provider<BugSnagInterface> bugSnagInterfaceProvider,
      Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.module = module;
    this.unApiAccessTokenInterfaceProvider = unApiAccessTokenInterfaceProvider;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
    this.cacheProvider = cacheProvider;
    this.bugSnagInterfaceProvider = bugSnagInterfaceProvider;
    this.crashlyticsInterfaceProvider = crashlyticsInterfaceProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public ClientProvider get() {
    // Arguments are evaluated left to right, so the six providers are queried in the order listed,
    // once per call. Reordering them here would break the match with the parameter list of
    // provideClientProvider.
    return provideClientProvider(module, unApiAccessTokenInterfaceProvider.get(), nonAuthenticatedClientProvider.get(), cacheProvider.get(), bugSnagInterfaceProvider.get(), crashlyticsInterfaceProvider.get(), networkHelperProvider.get());
  }

  public static ClientProvider provideClientProvider(ServiceModule instance,
      QuadatorApiAccessTokenInterface unApiAccessTokenInterface,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider,
      CacheProviderInterface cacheProvider, BugSnagInterface bugSnagInterface,
      FirebaseCrashlyticsInterface crashlyticsInterface, NetworkHelper networkHelper) {
    // The module method's parameter order is access token, unauthenticated client, cache, BugSnag,
    // Crashlytics, then NetworkHelper. The constructor and create follow that same order.
    return Preconditions.checkNotNullFromProvides(instance.provideClientProvider(unApiAccessTokenInterface, nonAuthenticatedClientProvider, cacheProvider, bugSnagInterface, crashlyticsInterface, networkHelper));
  }

  /**
   * Takes the module first and then the six providers in the same sequence as the constructor.
   */
  public static ServiceModule_ProvideClientProviderFactory create(ServiceModule module, Provider<QuadatorApiAccessTokenInterface> unApiAccessTokenInterfaceProvider, Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider, Provider<CacheProviderInterface> cacheProvider, Provider<BugSnagInterface> bugSnagInterfaceProvider, Provider<FirebaseCrashlyticsInterface> crashlyticsInterfaceProvider, Provider<NetworkHelper> networkHelperProvider) {
    return new ServiceModule_ProvideClientProviderFactory(module, unApiAccessTokenInterfaceProvider, nonAuthenticatedClientProvider, cacheProvider, bugSnagInterfaceProvider, crashlyticsInterfaceProvider, networkHelperProvider);
  }
}

/*
 * Supplies a CmsService for injection. The ServiceModule's cmsService receives two clients, a
 * NonAuthenticatedClientProvider and a ClientProvider, both resolved from injected Providers. get
 * fetches both and passes them to the static cmsService. That static method throws a
 * NullPointerException if the module returns null. create wires the module and both providers into
 * a new factory.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.CmsService;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_CmsServiceFactory implements Factory<CmsService> {
  private final ServiceModule module;

  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_CmsServiceFactory(ServiceModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CmsService get() {
    // Java evaluates arguments left to right, so the NonAuthenticatedClientProvider is resolved
    // before the ClientProvider on each call. The argument order must match the cmsService
    // parameter order.
    return cmsService(module, nonAuthenticatedClientProvider.get(), clientProvider.get());
  }

  public static CmsService cmsService(ServiceModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider,
      ClientProvider clientProvider) {
    // The module method receives the unauthenticated client first and the authenticated one
    // second, the same order as the constructor and create.
    return Preconditions.checkNotNullFromProvides(instance.cmsService(nonAuthenticatedClientProvider, clientProvider));
  }

  public static ServiceModule_CmsServiceFactory create(ServiceModule module, Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_CmsServiceFactory(module, nonAuthenticatedClientProvider, clientProvider);
  }
}

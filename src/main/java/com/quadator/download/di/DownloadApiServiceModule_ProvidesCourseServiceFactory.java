/*
 * Yields a DownloadApiService. get fetches a ClientProvider from its provider and hands it to the
 * module's providesCourseService, and the static helper rejects a null result. No dependency is
 * touched until get runs, and each call repeats the module call instead of reusing an earlier
 * service.
 */
package com.quadator.download.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.download.service.DownloadApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadApiServiceModule_ProvidesCourseServiceFactory implements Factory<DownloadApiService> {
  private final DownloadApiServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public DownloadApiServiceModule_ProvidesCourseServiceFactory(DownloadApiServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public DownloadApiService get() {
    return providesCourseService(module, clientProvider.get());
  }

  public static DownloadApiService providesCourseService(DownloadApiServiceModule instance,
      ClientProvider clientProvider) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.providesCourseService(clientProvider));
  }

  public static DownloadApiServiceModule_ProvidesCourseServiceFactory create(DownloadApiServiceModule module, Provider<ClientProvider> clientProvider) {
    return new DownloadApiServiceModule_ProvidesCourseServiceFactory(module, clientProvider);
  }
}

/*
 * Supplies SyllabusService by giving a ClientProvider to
 * SyllabusRepositoryModule.provideSyllabusService. Unlike the CMS factory, it draws on
 * ClientProvider rather than NonAuthenticatedClientProvider. SyllabusService is one of the inputs
 * the repository factory asks for.
 */
package com.quadator.syllabus.di;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.syllabus.repository.SyllabusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusRepositoryModule_ProvideSyllabusServiceFactory implements Factory<SyllabusService> {
  private final SyllabusRepositoryModule module;

  private final Provider<ClientProvider> clientProvider;

  public SyllabusRepositoryModule_ProvideSyllabusServiceFactory(SyllabusRepositoryModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SyllabusService get() {
    // Looks up the client provider on every call and stores no service.
    return provideSyllabusService(module, clientProvider.get());
  }

  public static SyllabusService provideSyllabusService(SyllabusRepositoryModule instance,
      ClientProvider clientProvider) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSyllabusService(clientProvider));
  }

  public static SyllabusRepositoryModule_ProvideSyllabusServiceFactory create(SyllabusRepositoryModule module, Provider<ClientProvider> clientProvider) {
    return new SyllabusRepositoryModule_ProvideSyllabusServiceFactory(module, clientProvider);
  }
}

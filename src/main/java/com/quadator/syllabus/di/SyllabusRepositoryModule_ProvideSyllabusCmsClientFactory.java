/*
 * Supplies the SyllabusCmsService that SyllabusRepositoryModule.provideSyllabusCmsClient builds
 * from a NonAuthenticatedClientProvider. SyllabusCmsService is also one of the inputs the
 * repository factory asks for through its own provider.
 */
package com.quadator.syllabus.di;

import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;
import com.quadator.syllabus.network.SyllabusCmsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyllabusRepositoryModule_ProvideSyllabusCmsClientFactory implements Factory<SyllabusCmsService> {
  private final SyllabusRepositoryModule module;

  /**
   * Holds a Provider of the client provider, not the client provider itself, so the lookup waits
   * until get.
   */
  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  public SyllabusRepositoryModule_ProvideSyllabusCmsClientFactory(
      SyllabusRepositoryModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
  }

  @Override
  public SyllabusCmsService get() {
    // Resolves the client provider on each call, and the service is not cached here.
    return provideSyllabusCmsClient(module, nonAuthenticatedClientProvider.get());
  }

  public static SyllabusCmsService provideSyllabusCmsClient(SyllabusRepositoryModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider) {
    // A null service from the module causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSyllabusCmsClient(nonAuthenticatedClientProvider));
  }

  public static SyllabusRepositoryModule_ProvideSyllabusCmsClientFactory create(SyllabusRepositoryModule module, Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    return new SyllabusRepositoryModule_ProvideSyllabusCmsClientFactory(module, nonAuthenticatedClientProvider);
  }
}

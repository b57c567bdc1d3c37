/*
 * Exposes OfflineCentreRepository as OfflineCentreApi by passing the repository from its provider
 * into the module. get() resolves the repository on each call and null-checks what the module
 * returns.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.quadator.presubscription.api.offlineCentre.interfaces.OfflineCentreApi;
import com.quadator.presubscription.offlineCentre.networking.repository.OfflineCentreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreRepositoryModule_ProvideOfflineCentreApiFactory implements Factory<OfflineCentreApi> {
  private final OfflineCentreRepositoryModule module;

  private final Provider<OfflineCentreRepository> repositoryProvider;

  public OfflineCentreRepositoryModule_ProvideOfflineCentreApiFactory(
      OfflineCentreRepositoryModule module,
      Provider<OfflineCentreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfflineCentreApi get() {
    // The repository comes from its provider at call time; this factory holds no instance of its
    // own.
    return provideOfflineCentreApi(module, repositoryProvider.get());
  }

  public static OfflineCentreApi provideOfflineCentreApi(OfflineCentreRepositoryModule instance,
      OfflineCentreRepository repository) {
    // The module decides how the repository maps to the API type; this line only rejects null.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineCentreApi(repository));
  }

  /**
   * Creation stores references only and does not build the repository.
   */
  public static OfflineCentreRepositoryModule_ProvideOfflineCentreApiFactory create(OfflineCentreRepositoryModule module, Provider<OfflineCentreRepository> repositoryProvider) {
    return new OfflineCentreRepositoryModule_ProvideOfflineCentreApiFactory(module, repositoryProvider);
  }
}

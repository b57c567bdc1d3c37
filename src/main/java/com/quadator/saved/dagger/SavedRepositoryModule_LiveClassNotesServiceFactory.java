/*
 * Supplies a LiveClassNotesService by passing a NonAuthenticatedClientProvider to
 * SavedRepositoryModule.liveClassNotesService. get() resolves that dependency and delegates to the
 * static helper. The helper calls the module and throws NullPointerException on a null result.
 */
package com.quadator.saved.dagger;

import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;
import com.quadator.saved.repository.LiveClassNotesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedRepositoryModule_LiveClassNotesServiceFactory implements Factory<LiveClassNotesService> {
  private final SavedRepositoryModule module;

  /**
   * The dependency type is itself a client provider. This field is the graph's Provider around it,
   * so get() first unwraps it with nonAuthenticatedClientProvider.get().
   */
  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  public SavedRepositoryModule_LiveClassNotesServiceFactory(SavedRepositoryModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
  }

  @Override
  public LiveClassNotesService get() {
    // Each call resolves the client again and calls the module again; nothing is cached here.
    return liveClassNotesService(module, nonAuthenticatedClientProvider.get());
  }

  public static LiveClassNotesService liveClassNotesService(SavedRepositoryModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.liveClassNotesService(nonAuthenticatedClientProvider));
  }

  public static SavedRepositoryModule_LiveClassNotesServiceFactory create(SavedRepositoryModule module, Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    return new SavedRepositoryModule_LiveClassNotesServiceFactory(module, nonAuthenticatedClientProvider);
  }
}

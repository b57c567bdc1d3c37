/*
 * Supplies PlaylistRepository objects. It passes a PlayListService and an EducatorService to
 * PlayListRepositoryModule.providesPlayListRepository. get() resolves both providers and forwards
 * them to the static method, which makes the module call and checks for null.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.networkingModule.apiServices.EducatorService;
import com.quadator.presubscription.networking.services.PlayListService;
import com.quadator.presubscription.repository.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayListRepositoryModule_ProvidesPlayListRepositoryFactory implements Factory<PlaylistRepository> {
  private final PlayListRepositoryModule module;

  /**
   * Provider of the PlayListService that the repository is built on.
   */
  private final Provider<PlayListService> serviceProvider;

  private final Provider<EducatorService> educatorServiceProvider;

  public PlayListRepositoryModule_ProvidesPlayListRepositoryFactory(
      PlayListRepositoryModule module, Provider<PlayListService> serviceProvider,
      Provider<EducatorService> educatorServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.educatorServiceProvider = educatorServiceProvider;
  }

  @Override
  public PlaylistRepository get() {
    // The service is resolved first and the educator service second. If the first throws, the
    // second is never requested.
    return providesPlayListRepository(module, serviceProvider.get(), educatorServiceProvider.get());
  }

  public static PlaylistRepository providesPlayListRepository(PlayListRepositoryModule instance,
      PlayListService service, EducatorService educatorService) {
    // If the module returns null, a NullPointerException is thrown here instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlayListRepository(service, educatorService));
  }

  public static PlayListRepositoryModule_ProvidesPlayListRepositoryFactory create(PlayListRepositoryModule module, Provider<PlayListService> serviceProvider, Provider<EducatorService> educatorServiceProvider) {
    return new PlayListRepositoryModule_ProvidesPlayListRepositoryFactory(module, serviceProvider, educatorServiceProvider);
  }
}

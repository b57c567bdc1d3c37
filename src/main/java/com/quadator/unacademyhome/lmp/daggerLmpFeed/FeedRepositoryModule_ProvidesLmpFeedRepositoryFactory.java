/*
 * Produces the LmpFeedRepository by passing an LMService to FeedRepositoryModule. It needs no
 * screen instance, only the service provider, so it can be built before any activity exists.
 */
package com.quadator.unacademyhome.lmp.daggerLmpFeed;

import com.quadator.livementorship.repos.LMService;
import com.quadator.unacademyhome.lmp.repository.LmpFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedRepositoryModule_ProvidesLmpFeedRepositoryFactory implements Factory<LmpFeedRepository> {
  private final FeedRepositoryModule module;

  private final Provider<LMService> lmServiceProvider;

  public FeedRepositoryModule_ProvidesLmpFeedRepositoryFactory(FeedRepositoryModule module,
      Provider<LMService> lmServiceProvider) {
    this.module = module;
    this.lmServiceProvider = lmServiceProvider;
  }

  @Override
  public LmpFeedRepository get() {
    // The service is requested on each get(); whether calls share one LMService depends on how its
    // provider is bound.
    return providesLmpFeedRepository(module, lmServiceProvider.get());
  }

  public static LmpFeedRepository providesLmpFeedRepository(FeedRepositoryModule instance,
      LMService lmService) {
    // Throws NullPointerException if the module returns no repository, so callers can rely on a
    // non-null result.
    return Preconditions.checkNotNullFromProvides(instance.providesLmpFeedRepository(lmService));
  }

  public static FeedRepositoryModule_ProvidesLmpFeedRepositoryFactory create(FeedRepositoryModule module, Provider<LMService> lmServiceProvider) {
    return new FeedRepositoryModule_ProvidesLmpFeedRepositoryFactory(module, lmServiceProvider);
  }
}

package com.quadator.livementorship.di;

import com.quadator.livementorship.repos.LMRepository;
import com.quadator.livementorship.repos.LMService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LMRepository built on an LMService that is fetched on every get(). No repository is
 * held by this class.
 */
public final class LmRepositoryModule_ProvidesLmRepositoryFactory implements Provider<LMRepository> {
  private final LmRepositoryModule module;

  private final Provider<LMService> lmServiceProvider;

  public LmRepositoryModule_ProvidesLmRepositoryFactory(LmRepositoryModule module,
      Provider<LMService> lmServiceProvider) {
    this.module = module;
    this.lmServiceProvider = lmServiceProvider;
  }

  @Override
  public LMRepository get() {
    return providesLmRepository(module, lmServiceProvider.get());
  }

  public static LMRepository providesLmRepository(LmRepositoryModule instance,
      LMService lmService) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesLmRepository(lmService));
  }
}

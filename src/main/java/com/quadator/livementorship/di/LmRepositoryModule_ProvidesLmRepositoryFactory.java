/*
 * Builds an LMRepository from an LMService through LmRepositoryModule.providesLmRepository. The
 * service provider and the module are set once in the constructor, and every get call resolves the
 * service and routes it through the static helper.
 */
package com.quadator.livementorship.di;

import com.quadator.livementorship.repos.LMRepository;
import com.quadator.livementorship.repos.LMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmRepositoryModule_ProvidesLmRepositoryFactory implements Factory<LMRepository> {
  private final LmRepositoryModule module;

  private final Provider<LMService> lmServiceProvider;

  public LmRepositoryModule_ProvidesLmRepositoryFactory(LmRepositoryModule module,
      Provider<LMService> lmServiceProvider) {
    this.module = module;
    this.lmServiceProvider = lmServiceProvider;
  }

  /**
   * Runs the module method on each call with whatever the service provider returns now; no
   * repository is remembered.
   */
  @Override
  public LMRepository get() {
    return providesLmRepository(module, lmServiceProvider.get());
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static LMRepository providesLmRepository(LmRepositoryModule instance,
      LMService lmService) {
    return Preconditions.checkNotNullFromProvides(instance.providesLmRepository(lmService));
  }

  public static LmRepositoryModule_ProvidesLmRepositoryFactory create(LmRepositoryModule module, Provider<LMService> lmServiceProvider) {
    return new LmRepositoryModule_ProvidesLmRepositoryFactory(module, lmServiceProvider);
  }
}

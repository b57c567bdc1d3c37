/*
 * Builds an RCFeedbackRepository from the same kind of LMService input through
 * LmRepositoryModule.providesRCFeedbackRepository. get asks the service provider on each call and
 * hands the service to the static helper, which passes the module's result through a null check.
 */
package com.quadator.livementorship.di;

import com.quadator.livementorship.feedback.RCFeedbackRepository;
import com.quadator.livementorship.repos.LMService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LmRepositoryModule_ProvidesRCFeedbackRepositoryFactory implements Factory<RCFeedbackRepository> {
  private final LmRepositoryModule module;

  private final Provider<LMService> lmServiceProvider;

  public LmRepositoryModule_ProvidesRCFeedbackRepositoryFactory(LmRepositoryModule module,
      Provider<LMService> lmServiceProvider) {
    this.module = module;
    this.lmServiceProvider = lmServiceProvider;
  }

  /**
   * Holds no cached repository; two calls mean two module invocations and two service lookups.
   */
  @Override
  public RCFeedbackRepository get() {
    return providesRCFeedbackRepository(module, lmServiceProvider.get());
  }

  /**
   * Callers with an LMService in hand can use this directly; a null result throws
   * NullPointerException.
   */
  public static RCFeedbackRepository providesRCFeedbackRepository(LmRepositoryModule instance,
      LMService lmService) {
    return Preconditions.checkNotNullFromProvides(instance.providesRCFeedbackRepository(lmService));
  }

  public static LmRepositoryModule_ProvidesRCFeedbackRepositoryFactory create(LmRepositoryModule module, Provider<LMService> lmServiceProvider) {
    return new LmRepositoryModule_ProvidesRCFeedbackRepositoryFactory(module, lmServiceProvider);
  }
}

/*
 * Builds LMRepository for Dagger. get resolves the LMService provider on every call and passes the
 * service to a new repository, while newInstance does the same from an existing service.
 */
package com.quadator.livementorship.repos;

import com.quadator.livementorship.repos.LMService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LMRepository_Factory implements Factory<LMRepository> {
  private final Provider<LMService> lmServiceProvider;

  public LMRepository_Factory(Provider<LMService> lmServiceProvider) {
    this.lmServiceProvider = lmServiceProvider;
  }

  @Override
  public LMRepository get() {
    return newInstance(lmServiceProvider.get());
  }

  public static LMRepository_Factory create(Provider<LMService> lmServiceProvider) {
    return new LMRepository_Factory(lmServiceProvider);
  }

  public static LMRepository newInstance(LMService lmService) {
    return new LMRepository(lmService);
  }
}

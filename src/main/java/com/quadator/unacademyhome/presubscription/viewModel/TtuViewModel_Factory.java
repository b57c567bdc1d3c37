/*
 * Creates TtuViewModel from a single TtuRepository Provider. get() resolves that provider afresh
 * on every call and passes the result to newInstance(), the bare constructor call. create() is a
 * static alias for the constructor.
 */
package com.quadator.unacademyhome.presubscription.viewModel;

import com.quadator.unacademyhome.presubscription.repository.TtuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TtuViewModel_Factory implements Factory<TtuViewModel> {
  private final Provider<TtuRepository> repositoryProvider;

  public TtuViewModel_Factory(Provider<TtuRepository> repositoryProvider) {
    // Not resolved here. The repository is obtained only when get() runs.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TtuViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TtuViewModel_Factory create(Provider<TtuRepository> repositoryProvider) {
    return new TtuViewModel_Factory(repositoryProvider);
  }

  public static TtuViewModel newInstance(TtuRepository repository) {
    return new TtuViewModel(repository);
  }
}

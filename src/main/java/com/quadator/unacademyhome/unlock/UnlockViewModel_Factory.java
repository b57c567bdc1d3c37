/*
 * Supplies UnlockViewModel instances through Dagger's Factory interface by wrapping a single
 * UserRepository provider.
 */
package com.quadator.unacademyhome.unlock;

import com.quadator.consumption.baseRepos.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockViewModel_Factory implements Factory<UnlockViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UnlockViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UnlockViewModel get() {
    // Each call resolves the provider again and builds a new view model, so nothing is cached
    // here.
    return newInstance(userRepositoryProvider.get());
  }

  public static UnlockViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UnlockViewModel_Factory(userRepositoryProvider);
  }

  public static UnlockViewModel newInstance(UserRepository userRepository) {
    return new UnlockViewModel(userRepository);
  }
}

/*
 * Builds UserRepository objects from a remote and a local user source, each produced by its own
 * factory in this package. get() resolves the remote source first, then the local one, and passes
 * both to newInstance. The resulting repository feeds both CommonRepository_Factory and
 * ExperimentRepository_Factory.
 */
package com.quadator.consumption.baseRepos;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserRemoteSource> userRemoteSourceProvider;

  private final Provider<UserLocalSource> userLocalSourceProvider;

  public UserRepository_Factory(Provider<UserRemoteSource> userRemoteSourceProvider,
      Provider<UserLocalSource> userLocalSourceProvider) {
    this.userRemoteSourceProvider = userRemoteSourceProvider;
    this.userLocalSourceProvider = userLocalSourceProvider;
  }

  /**
   * Returns a new UserRepository per call, and if either source's provider throws, no repository
   * is built.
   */
  @Override
  public UserRepository get() {
    return newInstance(userRemoteSourceProvider.get(), userLocalSourceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserRemoteSource> userRemoteSourceProvider,
      Provider<UserLocalSource> userLocalSourceProvider) {
    return new UserRepository_Factory(userRemoteSourceProvider, userLocalSourceProvider);
  }

  public static UserRepository newInstance(UserRemoteSource userRemoteSource,
      UserLocalSource userLocalSource) {
    return new UserRepository(userRemoteSource, userLocalSource);
  }
}

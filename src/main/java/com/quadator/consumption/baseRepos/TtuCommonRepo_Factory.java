/*
 * Builds TtuCommonRepo objects from three providers: the shared-preference holder, a
 * TtuServiceRepo and Moshi. get() resolves them in that order and passes them to newInstance,
 * which calls the TtuCommonRepo constructor. create is the static entry point for building the
 * factory.
 */
package com.quadator.consumption.baseRepos;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.consumption.baseRepos.TtuServiceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TtuCommonRepo_Factory implements Factory<TtuCommonRepo> {
  private final Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider;

  /**
   * Supplies the TtuServiceRepo that newInstance passes as the constructor's second argument.
   */
  private final Provider<TtuServiceRepo> ttuRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  public TtuCommonRepo_Factory(Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<TtuServiceRepo> ttuRepositoryProvider, Provider<Moshi> moshiProvider) {
    this.applicationSharedPrefProvider = applicationSharedPrefProvider;
    this.ttuRepositoryProvider = ttuRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  /**
   * Each call makes a new TtuCommonRepo, and an exception from any provider propagates before
   * construction.
   */
  @Override
  public TtuCommonRepo get() {
    return newInstance(applicationSharedPrefProvider.get(), ttuRepositoryProvider.get(), moshiProvider.get());
  }

  public static TtuCommonRepo_Factory create(
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<TtuServiceRepo> ttuRepositoryProvider, Provider<Moshi> moshiProvider) {
    return new TtuCommonRepo_Factory(applicationSharedPrefProvider, ttuRepositoryProvider, moshiProvider);
  }

  /**
   * Parameter order, shared preferences first, then the service repo, then Moshi, must match the
   * TtuCommonRepo constructor.
   */
  public static TtuCommonRepo newInstance(
      ApplicationSharedPrefProvider applicationSharedPrefProvider,
      TtuServiceRepo ttuRepository, Moshi moshi) {
    return new TtuCommonRepo(applicationSharedPrefProvider, ttuRepository, moshi);
  }
}

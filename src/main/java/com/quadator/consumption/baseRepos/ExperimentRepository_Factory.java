/*
 * Supplies ExperimentRepository objects to Dagger from five providers: UserRepository, the
 * shared-preference holder, Moshi, ExperimentSource and AbService. get() asks each provider once,
 * left to right, and passes the values to newInstance, which calls the ExperimentRepository
 * constructor. create is the static way to build the factory itself. ExperimentSource comes from
 * its own factory in this package, which in turn needs a CmsService.
 */
package com.quadator.consumption.baseRepos;

import com.squareup.moshi.Moshi;
import com.quadator.consumption.databaseModule.dagger.ApplicationSharedPrefProvider;
import com.quadator.consumption.networkingModule.apiServices.AbService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentRepository_Factory implements Factory<ExperimentRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ExperimentSource> experimentSourceProvider;

  private final Provider<AbService> abServiceProvider;

  public ExperimentRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<Moshi> moshiProvider, Provider<ExperimentSource> experimentSourceProvider,
      Provider<AbService> abServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationSharedPrefProvider = applicationSharedPrefProvider;
    this.moshiProvider = moshiProvider;
    this.experimentSourceProvider = experimentSourceProvider;
    this.abServiceProvider = abServiceProvider;
  }

  /**
   * Each call builds a fresh ExperimentRepository. A provider that throws stops construction, and
   * the exception reaches the caller.
   */
  @Override
  public ExperimentRepository get() {
    return newInstance(userRepositoryProvider.get(), applicationSharedPrefProvider.get(), moshiProvider.get(), experimentSourceProvider.get(), abServiceProvider.get());
  }

  public static ExperimentRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ApplicationSharedPrefProvider> applicationSharedPrefProvider,
      Provider<Moshi> moshiProvider, Provider<ExperimentSource> experimentSourceProvider,
      Provider<AbService> abServiceProvider) {
    return new ExperimentRepository_Factory(userRepositoryProvider, applicationSharedPrefProvider, moshiProvider, experimentSourceProvider, abServiceProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the repository directly, using the
   * same parameter order as the constructor.
   */
  public static ExperimentRepository newInstance(UserRepository userRepository,
      ApplicationSharedPrefProvider applicationSharedPrefProvider, Moshi moshi,
      ExperimentSource experimentSource, AbService abService) {
    return new ExperimentRepository(userRepository, applicationSharedPrefProvider, moshi, experimentSource, abService);
  }
}

/*
 * Supplies AnalyticsManagerImpl instances to Dagger. The factory holds providers for the
 * Application and the CommonRepository. Each get call asks both providers for a value and passes
 * them to the constructor through newInstance.
 */
package com.quadator.consumption.unacademyapp.segment;

import android.app.Application;

import com.quadator.consumption.baseRepos.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public AnalyticsManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // The providers are read on every call, so each get builds a new AnalyticsManagerImpl from
    // whatever values they return at that moment.
    return newInstance(applicationProvider.get(), commonRepositoryProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new AnalyticsManagerImpl_Factory(applicationProvider, commonRepositoryProvider);
  }

  /**
   * Builds an instance straight from the given values, with no providers involved.
   */
  public static AnalyticsManagerImpl newInstance(Application application,
      CommonRepository commonRepository) {
    return new AnalyticsManagerImpl(application, commonRepository);
  }
}

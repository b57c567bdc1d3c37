/*
 * Supplies PreSubscriptionRepository to Dagger by combining a PreSubscriptionService and a
 * PreSubscriptionSharedPref, each drawn from its own provider. create() stores the two providers,
 * and get() reads both and hands them to newInstance, which calls the repository constructor.
 * Every get() yields a new repository object.
 */
package com.quadator.unacademyhome.presubscription.repository;

import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreSubscriptionRepository_Factory implements Factory<PreSubscriptionRepository> {
  private final Provider<PreSubscriptionService> preSubscriptionServiceProvider;

  private final Provider<PreSubscriptionSharedPref> preSubscriptionSharedPrefProvider;

  public PreSubscriptionRepository_Factory(
      Provider<PreSubscriptionService> preSubscriptionServiceProvider,
      Provider<PreSubscriptionSharedPref> preSubscriptionSharedPrefProvider) {
    this.preSubscriptionServiceProvider = preSubscriptionServiceProvider;
    this.preSubscriptionSharedPrefProvider = preSubscriptionSharedPrefProvider;
  }

  @Override
  public PreSubscriptionRepository get() {
    // The service is fetched before the shared-preferences object, in the same order as the
    // constructor parameters. The two provider types differ, so passing them in the wrong order to
    // create() or the constructor will not compile.
    return newInstance(preSubscriptionServiceProvider.get(), preSubscriptionSharedPrefProvider.get());
  }

  public static PreSubscriptionRepository_Factory create(
      Provider<PreSubscriptionService> preSubscriptionServiceProvider,
      Provider<PreSubscriptionSharedPref> preSubscriptionSharedPrefProvider) {
    return new PreSubscriptionRepository_Factory(preSubscriptionServiceProvider, preSubscriptionSharedPrefProvider);
  }

  public static PreSubscriptionRepository newInstance(PreSubscriptionService preSubscriptionService,
      PreSubscriptionSharedPref preSubscriptionSharedPref) {
    return new PreSubscriptionRepository(preSubscriptionService, preSubscriptionSharedPref);
  }
}

/*
 * Builds an AskNotifyService from a NonAuthenticatedClientProvider by delegating to the module's
 * provideAskNotifyService, and fails on a null result.
 */
package com.quadator.consumption.setup.askNotification.di;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.NonAuthenticatedClientProvider;
import com.quadator.consumption.setup.askNotification.repository.AskNotifyService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskNotifyRepositoryModule_ProvideAskNotifyServiceFactory implements Factory<AskNotifyService> {
  private final AskNotifyRepositoryModule module;

  private final Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider;

  public AskNotifyRepositoryModule_ProvideAskNotifyServiceFactory(
      AskNotifyRepositoryModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {
    this.module = module;
    this.nonAuthenticatedClientProvider = nonAuthenticatedClientProvider;
  }

  @Override
  public AskNotifyService get() {
    // Resolves the client provider anew on each call and re-runs the module method, so this
    // factory holds no cached service.
    return provideAskNotifyService(module, nonAuthenticatedClientProvider.get());
  }

  public static AskNotifyService provideAskNotifyService(AskNotifyRepositoryModule instance,
      NonAuthenticatedClientProvider nonAuthenticatedClientProvider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideAskNotifyService(nonAuthenticatedClientProvider));
  }


  /**
   * Only stores the module and provider; the client provider's get() is not called until get()
   * runs on the new factory.
   */
  public static AskNotifyRepositoryModule_ProvideAskNotifyServiceFactory create(
      AskNotifyRepositoryModule module,
      Provider<NonAuthenticatedClientProvider> nonAuthenticatedClientProvider) {

    return new AskNotifyRepositoryModule_ProvideAskNotifyServiceFactory(module, nonAuthenticatedClientProvider);

  }
}

/*
 * Builds an AskNotifyPermissionRepo from an AskNotifyService by calling the module's
 * providesAskNotifyRepository. Its service provider's type matches what
 * AskNotifyRepositoryModule_ProvideAskNotifyServiceFactory produces.
 */
package com.quadator.consumption.setup.askNotification.di;

import dagger.internal.Factory;
import com.quadator.consumption.setup.askNotification.repository.AskNotifyPermissionRepo;
import com.quadator.consumption.setup.askNotification.repository.AskNotifyService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AskNotifyRepositoryModule_ProvidesAskNotifyRepositoryFactory implements Factory<AskNotifyPermissionRepo> {
  private final AskNotifyRepositoryModule module;

  private final Provider<AskNotifyService> askNotifyServiceProvider;

  public AskNotifyRepositoryModule_ProvidesAskNotifyRepositoryFactory(
      AskNotifyRepositoryModule module, Provider<AskNotifyService> askNotifyServiceProvider) {
    this.module = module;
    this.askNotifyServiceProvider = askNotifyServiceProvider;
  }

  @Override
  public AskNotifyPermissionRepo get() {
    // Every call fetches a service and asks the module for a repository again, so nothing is
    // cached in this class.
    return providesAskNotifyRepository(module, askNotifyServiceProvider.get());
  }

  public static AskNotifyPermissionRepo providesAskNotifyRepository(
      AskNotifyRepositoryModule instance, AskNotifyService askNotifyService) {
    // A null repository from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAskNotifyRepository(askNotifyService));
  }


  public static AskNotifyRepositoryModule_ProvidesAskNotifyRepositoryFactory create(
      AskNotifyRepositoryModule module, Provider<AskNotifyService> askNotifyServiceProvider) {

    // Equivalent to the constructor, and nothing is resolved at creation.
    return new AskNotifyRepositoryModule_ProvidesAskNotifyRepositoryFactory(module, askNotifyServiceProvider);

  }
}

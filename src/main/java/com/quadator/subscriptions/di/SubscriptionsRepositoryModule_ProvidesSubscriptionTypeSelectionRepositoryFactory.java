/*
 * Assembles a SubscriptionTypeSelectionRepository from three dependencies: a
 * SubscriptionsModuleCmsService, a RemoteCacheProviderInterface and a SubscriptionsModuleService.
 * Their providers are stored together with the SubscriptionsRepositoryModule and are only queried
 * when get runs. get resolves all three and passes them to the static helper. The helper calls the
 * module's providesSubscriptionTypeSelectionRepository and rejects a null result.
 */
package com.quadator.subscriptions.di;

import com.quadator.consumption.networkingModule.interfaces.RemoteCacheProviderInterface;
import com.quadator.subscriptions.networking.SubscriptionsModuleCmsService;
import com.quadator.subscriptions.networking.SubscriptionsModuleService;
import com.quadator.subscriptions.repositories.SubscriptionTypeSelectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsRepositoryModule_ProvidesSubscriptionTypeSelectionRepositoryFactory implements Factory<SubscriptionTypeSelectionRepository> {
  private final SubscriptionsRepositoryModule module;

  private final Provider<SubscriptionsModuleCmsService> subscriptionsModuleCmsServiceProvider;

  /**
   * Although this field is named like a provider, it is the javax.inject Provider that yields the
   * RemoteCacheProviderInterface instance passed to the module.
   */
  private final Provider<RemoteCacheProviderInterface> remoteCacheProvider;

  private final Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider;

  public SubscriptionsRepositoryModule_ProvidesSubscriptionTypeSelectionRepositoryFactory(
      SubscriptionsRepositoryModule module,
      Provider<SubscriptionsModuleCmsService> subscriptionsModuleCmsServiceProvider,
      Provider<RemoteCacheProviderInterface> remoteCacheProvider,
      Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider) {
    this.module = module;
    this.subscriptionsModuleCmsServiceProvider = subscriptionsModuleCmsServiceProvider;
    this.remoteCacheProvider = remoteCacheProvider;
    this.subscriptionsModuleServiceProvider = subscriptionsModuleServiceProvider;
  }

  @Override
  public SubscriptionTypeSelectionRepository get() {
    // Java evaluates the arguments left to right, so the CMS service is resolved first, then the
    // remote cache, then the subscriptions service. If one provider throws, the providers after it
    // are not asked and the module is not called.
    return providesSubscriptionTypeSelectionRepository(module, subscriptionsModuleCmsServiceProvider.get(), remoteCacheProvider.get(), subscriptionsModuleServiceProvider.get());
  }

  public static SubscriptionTypeSelectionRepository providesSubscriptionTypeSelectionRepository(
      SubscriptionsRepositoryModule module,
      SubscriptionsModuleCmsService subscriptionsModuleCmsService,
      RemoteCacheProviderInterface remoteCacheProvider,
      SubscriptionsModuleService subscriptionsModuleService) {
    // Arguments go to the module in the same order as the helper's parameters. A null repository
    // from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSubscriptionTypeSelectionRepository(subscriptionsModuleCmsService, remoteCacheProvider, subscriptionsModuleService));
  }

  /**
   * create takes the providers in the same order as the constructor. Swapping the two service
   * providers would not compile because their types differ.
   */
  public static SubscriptionsRepositoryModule_ProvidesSubscriptionTypeSelectionRepositoryFactory create(SubscriptionsRepositoryModule module, Provider<SubscriptionsModuleCmsService> subscriptionsModuleCmsServiceProvider, Provider<RemoteCacheProviderInterface> remoteCacheProvider, Provider<SubscriptionsModuleService> subscriptionsModuleServiceProvider) {
    return new SubscriptionsRepositoryModule_ProvidesSubscriptionTypeSelectionRepositoryFactory(module, subscriptionsModuleCmsServiceProvider, remoteCacheProvider, subscriptionsModuleServiceProvider);
  }
}

/*
 * Dagger factory for PreSubscriptionFeedbackService: get() takes a ClientProvider from its
 * Provider and passes it to ServiceModule.preSubscriptionFeedbackService.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.PreSubscriptionFeedbackService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no service instance, so each get() call fetches a ClientProvider again and reruns the
 * module method.
 */
public final class ServiceModule_PreSubscriptionFeedbackServiceFactory implements Factory<PreSubscriptionFeedbackService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_PreSubscriptionFeedbackServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PreSubscriptionFeedbackService get() {
    return preSubscriptionFeedbackService(module, clientProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same module and provider.
   */
  public static ServiceModule_PreSubscriptionFeedbackServiceFactory create(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    return new ServiceModule_PreSubscriptionFeedbackServiceFactory(module, clientProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the message shown if the module
   * method returns null, so callers of get() never receive null.
   */
  public static PreSubscriptionFeedbackService preSubscriptionFeedbackService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNull(instance.preSubscriptionFeedbackService(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the PreSubscriptionFeedbackService from a ClientProvider by way of the module's
 * preSubscriptionFeedbackService method. create wraps the module and the client provider in a new
 * factory. get() resolves the client and calls the static helper, which can also be called
 * directly with an already resolved client.
 */
package com.quadator.presubscription.feedback.dagger;

import dagger.internal.Factory;
import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.presubscription.feedback.networking.services.PreSubscriptionFeedbackService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFeedbackNetworkingModule_PreSubscriptionFeedbackServiceFactory implements Factory<PreSubscriptionFeedbackService> {
  private final PreSubscriptionFeedbackNetworkingModule module;

  private final Provider<ClientProvider> clientProvider;

  public PreSubscriptionFeedbackNetworkingModule_PreSubscriptionFeedbackServiceFactory(
      PreSubscriptionFeedbackNetworkingModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PreSubscriptionFeedbackService get() {
    // The client is fetched at call time rather than at construction, so its provider is not
    // touched until a service is requested.
    return preSubscriptionFeedbackService(module, clientProvider.get());
  }

  public static PreSubscriptionFeedbackService preSubscriptionFeedbackService(
      PreSubscriptionFeedbackNetworkingModule instance, ClientProvider clientProvider) {
    // A null service from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.preSubscriptionFeedbackService(clientProvider));
  }


  public static PreSubscriptionFeedbackNetworkingModule_PreSubscriptionFeedbackServiceFactory create(
      PreSubscriptionFeedbackNetworkingModule module, Provider<ClientProvider> clientProvider) {

    return new PreSubscriptionFeedbackNetworkingModule_PreSubscriptionFeedbackServiceFactory(module, clientProvider);

  }
}

/*
 * Supplies a PreSubscriptionFeedbackService for injection. get() pulls a ClientProvider from its
 * provider and passes it, with the module, to the static preSubscriptionFeedbackService. That
 * method delegates to the module's method of the same name and rejects a null result.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.presubscription.networking.services.PreSubscriptionFeedbackService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFeedbackNetworkingModule_PreSubscriptionFeedbackServiceFactory implements Provider {
  private final PreSubscriptionFeedbackNetworkingModule module;
  private final Provider<ClientProvider> clientProvider;

  public PreSubscriptionFeedbackNetworkingModule_PreSubscriptionFeedbackServiceFactory(
      PreSubscriptionFeedbackNetworkingModule preSubscriptionFeedbackNetworkingModule,
      Provider<ClientProvider> provider) {
    this.module = preSubscriptionFeedbackNetworkingModule;
    this.clientProvider = provider;
  }

  @Override
  public PreSubscriptionFeedbackService get() {
    // A ClientProvider is requested on each call, so each get() asks the module for a service
    // again.
    return preSubscriptionFeedbackService(this.module, this.clientProvider.get());
  }

  public static PreSubscriptionFeedbackService preSubscriptionFeedbackService(
      PreSubscriptionFeedbackNetworkingModule preSubscriptionFeedbackNetworkingModule,
      ClientProvider clientProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        preSubscriptionFeedbackNetworkingModule.preSubscriptionFeedbackService(clientProvider));
  }
}

/*
 * Supplies a FeedbackService for injection: get resolves a ClientProvider from its Provider and
 * hands it to the ServiceModule's feedbackService through the static feedbackService. That static
 * method throws a NullPointerException instead of returning null. create is the static way to
 * build this factory from a module and provider.
 */
package com.quadator.consumption.networkingModule.dagger;

import com.quadator.consumption.networkingModule.apiServices.FeedbackService;
import com.quadator.consumption.networkingModule.client.ClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_FeedbackServiceFactory implements Factory<FeedbackService> {
  private final ServiceModule module;

  private final Provider<ClientProvider> clientProvider;

  public ServiceModule_FeedbackServiceFactory(ServiceModule module,
      Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public FeedbackService get() {
    // The ClientProvider is looked up on each call, so the binding behind clientProvider decides
    // whether it is shared.
    return feedbackService(module, clientProvider.get());
  }

  public static FeedbackService feedbackService(ServiceModule instance,
      ClientProvider clientProvider) {
    return Preconditions.checkNotNullFromProvides(instance.feedbackService(clientProvider));
  }

  public static ServiceModule_FeedbackServiceFactory create(ServiceModule module, Provider<ClientProvider> clientProvider) {
    return new ServiceModule_FeedbackServiceFactory(module, clientProvider);
  }
}

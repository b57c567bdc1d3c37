/*
 * Dagger factory that makes a new RecommendationClient from a ClientProvider: get() asks the
 * stored Provider for a ClientProvider on each call and passes it to newInstance, while create and
 * newInstance let callers build a factory or a client directly.
 */
package com.quadator.consumption.networkingModule.client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationClient_Factory implements Factory<RecommendationClient> {
  private final Provider<ClientProvider> clientProvider;

  public RecommendationClient_Factory(Provider<ClientProvider> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public RecommendationClient get() {
    return newInstance(clientProvider.get());
  }

  public static RecommendationClient_Factory create(Provider<ClientProvider> clientProvider) {
    return new RecommendationClient_Factory(clientProvider);
  }

  public static RecommendationClient newInstance(ClientProvider clientProvider) {
    return new RecommendationClient(clientProvider);
  }
}

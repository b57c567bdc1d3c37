/*
 * Supplies a TopicGroupHomeFeedService by handing a ClientProvider to
 * TopicGroupHomeFeedNetworkingModule.topicGroupHomeFeedService. The ClientProvider is fetched on
 * each get call and the module method is invoked each time. A null service is rejected with
 * NullPointerException.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.networkingModule.client.ClientProvider;
import com.quadator.presubscription.networking.services.TopicGroupHomeFeedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicGroupHomeFeedNetworkingModule_TopicGroupHomeFeedServiceFactory implements Factory<TopicGroupHomeFeedService> {
  private final TopicGroupHomeFeedNetworkingModule module;

  private final Provider<ClientProvider> clientProvider;

  public TopicGroupHomeFeedNetworkingModule_TopicGroupHomeFeedServiceFactory(
      TopicGroupHomeFeedNetworkingModule module, Provider<ClientProvider> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TopicGroupHomeFeedService get() {
    return topicGroupHomeFeedService(module, clientProvider.get());
  }

  public static TopicGroupHomeFeedService topicGroupHomeFeedService(
      TopicGroupHomeFeedNetworkingModule instance, ClientProvider clientProvider) {
    // The instance must be non-null. A non-null service is passed back unchanged.
    return Preconditions.checkNotNullFromProvides(instance.topicGroupHomeFeedService(clientProvider));
  }

  /**
   * Captures the module and provider as given.
   */
  public static TopicGroupHomeFeedNetworkingModule_TopicGroupHomeFeedServiceFactory create(TopicGroupHomeFeedNetworkingModule module, Provider<ClientProvider> clientProvider) {
    return new TopicGroupHomeFeedNetworkingModule_TopicGroupHomeFeedServiceFactory(module, clientProvider);
  }
}

/*
 * Supplies a TopicGroupHomeFeedRepository by passing a TopicGroupHomeFeedService to
 * TopicGroupHomeFeedRepositoryModule. Each get call resolves the service provider and then calls
 * the module, rejecting a null repository with NullPointerException.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.networking.services.TopicGroupHomeFeedService;
import com.quadator.presubscription.repository.TopicGroupHomeFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicGroupHomeFeedRepositoryModule_ProvidesTopicGroupHomeFeedRepositoryFactory implements Factory<TopicGroupHomeFeedRepository> {
  private final TopicGroupHomeFeedRepositoryModule module;

  private final Provider<TopicGroupHomeFeedService> serviceProvider;

  public TopicGroupHomeFeedRepositoryModule_ProvidesTopicGroupHomeFeedRepositoryFactory(
      TopicGroupHomeFeedRepositoryModule module,
      Provider<TopicGroupHomeFeedService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TopicGroupHomeFeedRepository get() {
    // A failure inside the service provider propagates out of get before the module method is
    // reached.
    return providesTopicGroupHomeFeedRepository(module, serviceProvider.get());
  }

  public static TopicGroupHomeFeedRepository providesTopicGroupHomeFeedRepository(
      TopicGroupHomeFeedRepositoryModule instance, TopicGroupHomeFeedService service) {
    // Usable with an already built service when no provider is at hand. The instance must be
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesTopicGroupHomeFeedRepository(service));
  }

  /**
   * Equivalent to the constructor, with no argument checks.
   */
  public static TopicGroupHomeFeedRepositoryModule_ProvidesTopicGroupHomeFeedRepositoryFactory create(TopicGroupHomeFeedRepositoryModule module, Provider<TopicGroupHomeFeedService> serviceProvider) {
    return new TopicGroupHomeFeedRepositoryModule_ProvidesTopicGroupHomeFeedRepositoryFactory(module, serviceProvider);
  }
}

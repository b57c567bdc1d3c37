/*
 * Supplies a TopicGroupHomeFeedViewModel from TopicGroupHomeFeedActivityModule, given the feed
 * activity and an AppViewModelFactory. get resolves the activity first and the view-model factory
 * second, then delegates to the static helper. The helper calls the module and throws
 * NullPointerException on a null result. The class holds only its constructor arguments and keeps
 * no state between calls.
 */
package com.quadator.presubscription.dagger;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.presubscription.ui.TopicGroupHomeFeedActivity;
import com.quadator.presubscription.viewModel.TopicGroupHomeFeedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicGroupHomeFeedActivityModule_ProvidesTopicGroupHomeFeedViewModelFactory implements Factory<TopicGroupHomeFeedViewModel> {
  private final TopicGroupHomeFeedActivityModule module;

  private final Provider<TopicGroupHomeFeedActivity> activityProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public TopicGroupHomeFeedActivityModule_ProvidesTopicGroupHomeFeedViewModelFactory(
      TopicGroupHomeFeedActivityModule module,
      Provider<TopicGroupHomeFeedActivity> activityProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TopicGroupHomeFeedViewModel get() {
    // No result is cached, so repeated calls invoke the module method each time.
    return providesTopicGroupHomeFeedViewModel(module, activityProvider.get(), factoryProvider.get());
  }

  public static TopicGroupHomeFeedViewModel providesTopicGroupHomeFeedViewModel(
      TopicGroupHomeFeedActivityModule instance, TopicGroupHomeFeedActivity activity,
      AppViewModelFactory factory) {
    // A null return from the module becomes a NullPointerException here, at injection time rather
    // than at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesTopicGroupHomeFeedViewModel(activity, factory));
  }

  /**
   * Captures the module and both providers as given, with no null checks.
   */
  public static TopicGroupHomeFeedActivityModule_ProvidesTopicGroupHomeFeedViewModelFactory create(TopicGroupHomeFeedActivityModule module, Provider<TopicGroupHomeFeedActivity> activityProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new TopicGroupHomeFeedActivityModule_ProvidesTopicGroupHomeFeedViewModelFactory(module, activityProvider, factoryProvider);
  }
}

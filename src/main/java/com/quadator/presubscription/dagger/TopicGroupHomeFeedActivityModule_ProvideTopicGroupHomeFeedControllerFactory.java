/*
 * Supplies a TopicGroupHomeFeedController that TopicGroupHomeFeedActivityModule builds from the
 * feed activity and a SpecialClassTimeUtil. The constructor or create captures the module and two
 * providers. get resolves both providers, then the static helper calls the module and rejects a
 * null result with NullPointerException. Nothing is cached, so every get returns whatever the
 * module produces for that call.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.controller.TopicGroupHomeFeedController;
import com.quadator.presubscription.ui.TopicGroupHomeFeedActivity;
import com.quadator.specialclass.util.SpecialClassTimeUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicGroupHomeFeedActivityModule_ProvideTopicGroupHomeFeedControllerFactory implements Factory<TopicGroupHomeFeedController> {
  private final TopicGroupHomeFeedActivityModule module;

  private final Provider<TopicGroupHomeFeedActivity> activityProvider;

  private final Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider;

  public TopicGroupHomeFeedActivityModule_ProvideTopicGroupHomeFeedControllerFactory(
      TopicGroupHomeFeedActivityModule module,
      Provider<TopicGroupHomeFeedActivity> activityProvider,
      Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.specialClassTimeUtilProvider = specialClassTimeUtilProvider;
  }

  @Override
  public TopicGroupHomeFeedController get() {
    // Both dependencies are pulled on each call. If the time-util provider returns a new instance
    // each time, each controller gets its own.
    return provideTopicGroupHomeFeedController(module, activityProvider.get(), specialClassTimeUtilProvider.get());
  }

  public static TopicGroupHomeFeedController provideTopicGroupHomeFeedController(
      TopicGroupHomeFeedActivityModule instance, TopicGroupHomeFeedActivity activity,
      SpecialClassTimeUtil specialClassTimeUtil) {
    // Lets a caller pass the activity and time utility directly, bypassing the providers. The
    // module instance must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideTopicGroupHomeFeedController(activity, specialClassTimeUtil));
  }

  /**
   * Same as the constructor, and no argument is checked here.
   */
  public static TopicGroupHomeFeedActivityModule_ProvideTopicGroupHomeFeedControllerFactory create(TopicGroupHomeFeedActivityModule module, Provider<TopicGroupHomeFeedActivity> activityProvider, Provider<SpecialClassTimeUtil> specialClassTimeUtilProvider) {
    return new TopicGroupHomeFeedActivityModule_ProvideTopicGroupHomeFeedControllerFactory(module, activityProvider, specialClassTimeUtilProvider);
  }
}

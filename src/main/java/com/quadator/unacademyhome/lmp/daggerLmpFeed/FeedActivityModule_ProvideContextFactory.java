/*
 * Supplies a Context for the feed screen's graph by having FeedActivityModule derive one from the
 * PostLmpFeed activity. get() pulls the activity from its provider on each call and forwards it to
 * the static provideContext, which callers can also use without a factory instance.
 */
package com.quadator.unacademyhome.lmp.daggerLmpFeed;

import android.content.Context;

import com.quadator.unacademyhome.lmp.PostLmpFeed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedActivityModule_ProvideContextFactory implements Factory<Context> {
  private final FeedActivityModule module;

  private final Provider<PostLmpFeed> postLMPFeedProvider;

  public FeedActivityModule_ProvideContextFactory(FeedActivityModule module,
      Provider<PostLmpFeed> postLMPFeedProvider) {
    this.module = module;
    this.postLMPFeedProvider = postLMPFeedProvider;
  }

  @Override
  public Context get() {
    // Nothing is cached, so every get() asks the module again and returns whatever Context it
    // derives from the current activity.
    return provideContext(module, postLMPFeedProvider.get());
  }

  public static Context provideContext(FeedActivityModule instance,
      PostLmpFeed postLMPFeed) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null Context.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(postLMPFeed));
  }

  public static FeedActivityModule_ProvideContextFactory create(FeedActivityModule module, Provider<PostLmpFeed> postLMPFeedProvider) {
    return new FeedActivityModule_ProvideContextFactory(module, postLMPFeedProvider);
  }
}

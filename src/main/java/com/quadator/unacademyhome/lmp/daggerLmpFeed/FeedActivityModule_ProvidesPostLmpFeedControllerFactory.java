/*
 * Creates the PostLmpFeedController from a Context, an ImageLoader and the PostLmpFeed activity by
 * delegating to FeedActivityModule. FeedActivityModule_ProvideContextFactory is a
 * Factory<Context>, so it fits as the contextProvider here. In that case the Context and the
 * activity argument both trace back to the same PostLmpFeed provider.
 */
package com.quadator.unacademyhome.lmp.daggerLmpFeed;

import android.content.Context;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.lmp.PostLmpFeed;
import com.quadator.unacademyhome.lmp.controller.PostLmpFeedController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedActivityModule_ProvidesPostLmpFeedControllerFactory implements Factory<PostLmpFeedController> {
  private final FeedActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PostLmpFeed> activityProvider;

  public FeedActivityModule_ProvidesPostLmpFeedControllerFactory(FeedActivityModule module,
      Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PostLmpFeed> activityProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PostLmpFeedController get() {
    // Resolves the three providers in argument order (context, image loader, then activity) on
    // every call, with no memoizing, so each get() returns whatever controller the module builds
    // that time.
    return providesPostLmpFeedController(module, contextProvider.get(), imageLoaderProvider.get(), activityProvider.get());
  }

  public static PostLmpFeedController providesPostLmpFeedController(FeedActivityModule instance,
      Context context, ImageLoader imageLoader, PostLmpFeed activity) {
    // Rejects a null controller from the module with NullPointerException, so the injected
    // controller field is never set to null through this path.
    return Preconditions.checkNotNullFromProvides(instance.providesPostLmpFeedController(context, imageLoader, activity));
  }

  /**
   * Stores the module and providers only; creating the factory costs nothing until get() is
   * called.
   */
  public static FeedActivityModule_ProvidesPostLmpFeedControllerFactory create(FeedActivityModule module, Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider, Provider<PostLmpFeed> activityProvider) {
    return new FeedActivityModule_ProvidesPostLmpFeedControllerFactory(module, contextProvider, imageLoaderProvider, activityProvider);
  }
}

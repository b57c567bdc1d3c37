/*
 * Supplies CommunityPostController from two dependencies, an ImageLoader and a
 * CommunityPostListener, both resolved through providers and passed to
 * CommunityPostsFragmentModule.providePostController. Unlike the view model factories here, it
 * receives no activity or fragment directly; its inputs are only the image loader and the
 * listener.
 */
package com.quadator.community.dagger;

import com.quadator.community.epoxy.controller.CommunityPostController;
import com.quadator.community.utils.CommunityPostListener;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityPostsFragmentModule_ProvidePostControllerFactory implements Factory<CommunityPostController> {
  private final CommunityPostsFragmentModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CommunityPostListener> postListenerProvider;

  public CommunityPostsFragmentModule_ProvidePostControllerFactory(
      CommunityPostsFragmentModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<CommunityPostListener> postListenerProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.postListenerProvider = postListenerProvider;
  }

  @Override
  public CommunityPostController get() {
    // The image loader is fetched before the listener, in the module method's parameter order, and
    // both lookups happen on every get.
    return providePostController(module, imageLoaderProvider.get(), postListenerProvider.get());
  }

  public static CommunityPostController providePostController(CommunityPostsFragmentModule instance,
      ImageLoader imageLoader, CommunityPostListener postListener) {
    // A null from the module method becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.providePostController(imageLoader, postListener));
  }

  public static CommunityPostsFragmentModule_ProvidePostControllerFactory create(CommunityPostsFragmentModule module, Provider<ImageLoader> imageLoaderProvider, Provider<CommunityPostListener> postListenerProvider) {
    return new CommunityPostsFragmentModule_ProvidePostControllerFactory(module, imageLoaderProvider, postListenerProvider);
  }
}

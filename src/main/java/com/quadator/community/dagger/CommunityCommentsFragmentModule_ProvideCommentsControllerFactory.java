/*
 * Supplies a CommunityCommentsController to the comments fragment graph from an image loader, a
 * comments listener and a post listener, all handed to
 * CommunityCommentsFragmentModule.provideCommentsController. Construction only stores the module
 * and the three providers. get() resolves the providers in argument order and routes the values
 * through the static helper, which forwards them to the module and turns a null return into a
 * NullPointerException.
 */
package com.quadator.community.dagger;

import com.quadator.community.epoxy.controller.CommunityCommentsController;
import com.quadator.community.utils.CommunityCommentsListener;
import com.quadator.community.utils.CommunityPostListener;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityCommentsFragmentModule_ProvideCommentsControllerFactory implements Factory<CommunityCommentsController> {
  private final CommunityCommentsFragmentModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CommunityCommentsListener> commentListenerProvider;

  private final Provider<CommunityPostListener> postListenerProvider;

  /**
   * Stores references only; no provider is called until get(), so building this factory does not
   * touch the listeners or the image loader.
   */
  public CommunityCommentsFragmentModule_ProvideCommentsControllerFactory(
      CommunityCommentsFragmentModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<CommunityCommentsListener> commentListenerProvider,
      Provider<CommunityPostListener> postListenerProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.commentListenerProvider = commentListenerProvider;
    this.postListenerProvider = postListenerProvider;
  }

  @Override
  public CommunityCommentsController get() {
    // Nothing is memoised here: two get() calls mean two rounds of provider lookups and two module
    // calls.
    return provideCommentsController(module, imageLoaderProvider.get(), commentListenerProvider.get(), postListenerProvider.get());
  }

  public static CommunityCommentsController provideCommentsController(
      CommunityCommentsFragmentModule instance, ImageLoader imageLoader,
      CommunityCommentsListener commentListener, CommunityPostListener postListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentsController(imageLoader, commentListener, postListener));
  }

  /**
   * Equivalent to calling the constructor, as a static entry point taking the same four arguments.
   */
  public static CommunityCommentsFragmentModule_ProvideCommentsControllerFactory create(CommunityCommentsFragmentModule module, Provider<ImageLoader> imageLoaderProvider, Provider<CommunityCommentsListener> commentListenerProvider, Provider<CommunityPostListener> postListenerProvider) {
    return new CommunityCommentsFragmentModule_ProvideCommentsControllerFactory(module, imageLoaderProvider, commentListenerProvider, postListenerProvider);
  }
}

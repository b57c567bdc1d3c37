/*
 * Builds a CommunityCommentAttachmentController for the comments fragment graph by passing an
 * image loader, a comments listener and a post listener to CommunityCommentsFragmentModule. The
 * three providers are stored at construction and only read inside get(). get() resolves them in
 * the order image loader, comment listener, post listener and forwards them to the static helper.
 * The helper calls the module and refuses a null result, and it can also be called directly when
 * the three objects are already at hand.
 */
package com.quadator.community.dagger;

import com.quadator.community.epoxy.controller.CommunityCommentAttachmentController;
import com.quadator.community.utils.CommunityCommentsListener;
import com.quadator.community.utils.CommunityPostListener;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityCommentsFragmentModule_ProvideCommentAttachmentControllerFactory implements Factory<CommunityCommentAttachmentController> {
  private final CommunityCommentsFragmentModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CommunityCommentsListener> commentListenerProvider;

  private final Provider<CommunityPostListener> postListenerProvider;

  /**
   * No argument is checked here; a null module or provider only shows up as a NullPointerException
   * the first time get() runs.
   */
  public CommunityCommentsFragmentModule_ProvideCommentAttachmentControllerFactory(
      CommunityCommentsFragmentModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<CommunityCommentsListener> commentListenerProvider,
      Provider<CommunityPostListener> postListenerProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.commentListenerProvider = commentListenerProvider;
    this.postListenerProvider = postListenerProvider;
  }

  @Override
  public CommunityCommentAttachmentController get() {
    // Each call reads all three providers afresh and calls the module again, since this class
    // stores no built controller.
    return provideCommentAttachmentController(module, imageLoaderProvider.get(), commentListenerProvider.get(), postListenerProvider.get());
  }

  public static CommunityCommentAttachmentController provideCommentAttachmentController(
      CommunityCommentsFragmentModule instance, ImageLoader imageLoader,
      CommunityCommentsListener commentListener, CommunityPostListener postListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentAttachmentController(imageLoader, commentListener, postListener));
  }

  public static CommunityCommentsFragmentModule_ProvideCommentAttachmentControllerFactory create(CommunityCommentsFragmentModule module, Provider<ImageLoader> imageLoaderProvider, Provider<CommunityCommentsListener> commentListenerProvider, Provider<CommunityPostListener> postListenerProvider) {
    return new CommunityCommentsFragmentModule_ProvideCommentAttachmentControllerFactory(module, imageLoaderProvider, commentListenerProvider, postListenerProvider);
  }
}

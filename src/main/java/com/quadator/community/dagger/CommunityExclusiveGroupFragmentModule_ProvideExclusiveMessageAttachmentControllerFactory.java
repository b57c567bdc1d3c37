/*
 * Supplies an ExclusiveMessageAttachmentController for the exclusive group fragment graph from an
 * image loader and a CommunityExclusiveMessageListener. The constructor only stores the module and
 * both providers. get() resolves the image loader and then the listener and hands both to the
 * static helper. The helper calls CommunityExclusiveGroupFragmentModule and rejects a null
 * controller with a NullPointerException.
 */
package com.quadator.community.dagger;

import com.quadator.community.epoxy.controller.ExclusiveMessageAttachmentController;
import com.quadator.community.utils.CommunityExclusiveMessageListener;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityExclusiveGroupFragmentModule_ProvideExclusiveMessageAttachmentControllerFactory implements Factory<ExclusiveMessageAttachmentController> {
  private final CommunityExclusiveGroupFragmentModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Supplies the listener argument of the module method, passed after the image loader.
   */
  private final Provider<CommunityExclusiveMessageListener> messageListenerProvider;

  public CommunityExclusiveGroupFragmentModule_ProvideExclusiveMessageAttachmentControllerFactory(
      CommunityExclusiveGroupFragmentModule module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CommunityExclusiveMessageListener> messageListenerProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.messageListenerProvider = messageListenerProvider;
  }

  @Override
  public ExclusiveMessageAttachmentController get() {
    // Providers are read on every call and no controller is retained, so each call returns
    // whatever the module builds from a fresh lookup.
    return provideExclusiveMessageAttachmentController(module, imageLoaderProvider.get(), messageListenerProvider.get());
  }

  public static ExclusiveMessageAttachmentController provideExclusiveMessageAttachmentController(
      CommunityExclusiveGroupFragmentModule instance, ImageLoader imageLoader,
      CommunityExclusiveMessageListener messageListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideExclusiveMessageAttachmentController(imageLoader, messageListener));
  }

  public static CommunityExclusiveGroupFragmentModule_ProvideExclusiveMessageAttachmentControllerFactory create(CommunityExclusiveGroupFragmentModule module, Provider<ImageLoader> imageLoaderProvider, Provider<CommunityExclusiveMessageListener> messageListenerProvider) {
    // Same as the constructor; no argument is validated, so a null provider only fails later
    // inside get().
    return new CommunityExclusiveGroupFragmentModule_ProvideExclusiveMessageAttachmentControllerFactory(module, imageLoaderProvider, messageListenerProvider);
  }
}

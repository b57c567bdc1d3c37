/*
 * Supplies a CommunityExclusiveMessageController for the exclusive group fragment graph by passing
 * an image loader and a CommunityExclusiveMessageListener to
 * CommunityExclusiveGroupFragmentModule.provideExclusiveMessageController. Both providers are
 * stored untouched until get(). get() reads the image loader first, then the listener, and routes
 * them through the static helper. The helper calls the module and converts a null result into a
 * NullPointerException, so a controller obtained here is never null.
 */
package com.quadator.community.dagger;

import com.quadator.community.epoxy.controller.CommunityExclusiveMessageController;
import com.quadator.community.utils.CommunityExclusiveMessageListener;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityExclusiveGroupFragmentModule_ProvideExclusiveMessageControllerFactory implements Factory<CommunityExclusiveMessageController> {
  private final CommunityExclusiveGroupFragmentModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CommunityExclusiveMessageListener> messageListenerProvider;

  /**
   * Construction stores references only and performs no lookups.
   */
  public CommunityExclusiveGroupFragmentModule_ProvideExclusiveMessageControllerFactory(
      CommunityExclusiveGroupFragmentModule module,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<CommunityExclusiveMessageListener> messageListenerProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.messageListenerProvider = messageListenerProvider;
  }

  @Override
  public CommunityExclusiveMessageController get() {
    // Each call repeats both lookups and the module call, because this class holds no built
    // controller.
    return provideExclusiveMessageController(module, imageLoaderProvider.get(), messageListenerProvider.get());
  }

  /**
   * Callers that already hold an image loader and a listener can use this directly, skipping the
   * providers but keeping the null check.
   */
  public static CommunityExclusiveMessageController provideExclusiveMessageController(
      CommunityExclusiveGroupFragmentModule instance, ImageLoader imageLoader,
      CommunityExclusiveMessageListener messageListener) {
    return Preconditions.checkNotNullFromProvides(instance.provideExclusiveMessageController(imageLoader, messageListener));
  }

  public static CommunityExclusiveGroupFragmentModule_ProvideExclusiveMessageControllerFactory create(CommunityExclusiveGroupFragmentModule module, Provider<ImageLoader> imageLoaderProvider, Provider<CommunityExclusiveMessageListener> messageListenerProvider) {
    return new CommunityExclusiveGroupFragmentModule_ProvideExclusiveMessageControllerFactory(module, imageLoaderProvider, messageListenerProvider);
  }
}

/*
 * Supplies a CommunityTopEducatorSearchController to Dagger. On each get() call it resolves an
 * ImageLoader and a CommunitySearchListener from their providers and passes them, with the held
 * module, to the module's provideCommunityTopEducatorSearchController. The static helper does the
 * same work for callers that already hold the values, and it rejects a null result.
 */
package com.quadator.community.dagger;

import com.quadator.community.epoxy.controller.CommunityTopEducatorSearchController;
import com.quadator.community.utils.CommunitySearchListener;
import com.quadator.designsystem.platform.utils.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityTopEducatorSearchFragmentModule_ProvideCommunityTopEducatorSearchControllerFactory implements Factory<CommunityTopEducatorSearchController> {
  /**
   * The module instance whose provide method builds the controller; it is held for the factory's
   * lifetime.
   */
  private final CommunityTopEducatorSearchFragmentModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CommunitySearchListener> listenerProvider;

  public CommunityTopEducatorSearchFragmentModule_ProvideCommunityTopEducatorSearchControllerFactory(
      CommunityTopEducatorSearchFragmentModule module, Provider<ImageLoader> imageLoaderProvider,
      Provider<CommunitySearchListener> listenerProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public CommunityTopEducatorSearchController get() {
    // Both providers are queried again on every call, and nothing is cached here. Whether the
    // image loader or the listener is shared depends on how those providers are scoped.
    return provideCommunityTopEducatorSearchController(module, imageLoaderProvider.get(), listenerProvider.get());
  }

  public static CommunityTopEducatorSearchController provideCommunityTopEducatorSearchController(
      CommunityTopEducatorSearchFragmentModule instance, ImageLoader imageLoader,
      CommunitySearchListener listener) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers always receive a non-null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideCommunityTopEducatorSearchController(imageLoader, listener));
  }

  public static CommunityTopEducatorSearchFragmentModule_ProvideCommunityTopEducatorSearchControllerFactory create(CommunityTopEducatorSearchFragmentModule module, Provider<ImageLoader> imageLoaderProvider, Provider<CommunitySearchListener> listenerProvider) {
    return new CommunityTopEducatorSearchFragmentModule_ProvideCommunityTopEducatorSearchControllerFactory(module, imageLoaderProvider, listenerProvider);
  }
}

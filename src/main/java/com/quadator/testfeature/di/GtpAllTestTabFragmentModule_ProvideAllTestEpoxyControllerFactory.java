/*
 * Supplies a GtpAllTestEpoxyController through GtpAllTestTabFragmentModule, following the same
 * steps as the all-test tab controller factory but typed to the Gtp fragment and controller. On
 * each get() it draws a Context, an ImageLoader and a GtpAllTestTabFragment from its providers and
 * passes them to the module, with no caching between calls. The static create builds the factory
 * from the module and the three providers.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.testfeature.epoxy.controller.GtpAllTestEpoxyController;
import com.quadator.testfeature.ui.GtpAllTestTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpAllTestTabFragmentModule_ProvideAllTestEpoxyControllerFactory implements Factory<GtpAllTestEpoxyController> {
  private final GtpAllTestTabFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<GtpAllTestTabFragment> fragmentProvider;

  public GtpAllTestTabFragmentModule_ProvideAllTestEpoxyControllerFactory(
      GtpAllTestTabFragmentModule module, Provider<Context> contextProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<GtpAllTestTabFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GtpAllTestEpoxyController get() {
    // Providers are queried left to right: context, then image loader, then fragment.
    return provideAllTestEpoxyController(module, contextProvider.get(), imageLoaderProvider.get(), fragmentProvider.get());
  }

  /**
   * Despite the provideAllTestEpoxyController name, the module method it calls returns the Gtp
   * controller type, so the result is a GtpAllTestEpoxyController.
   */
  public static GtpAllTestEpoxyController provideAllTestEpoxyController(
      GtpAllTestTabFragmentModule instance, Context context, ImageLoader imageLoader,
      GtpAllTestTabFragment fragment) {
    // A null result from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAllTestEpoxyController(context, imageLoader, fragment));
  }

  public static GtpAllTestTabFragmentModule_ProvideAllTestEpoxyControllerFactory create(GtpAllTestTabFragmentModule module, Provider<Context> contextProvider, Provider<ImageLoader> imageLoaderProvider, Provider<GtpAllTestTabFragment> fragmentProvider) {
    return new GtpAllTestTabFragmentModule_ProvideAllTestEpoxyControllerFactory(module, contextProvider, imageLoaderProvider, fragmentProvider);
  }
}

/*
 * Dagger factory that builds the AadHomeItemVersion1Controller for the home fragment. get pulls a
 * Context, a ColorUtils and an ImageLoader from their providers at call time, in that argument
 * order. It passes them with the module to the static provideEpoxyController, which forwards to
 * the module and rejects a null result.
 */
package com.quadator.askadoubt.di;

import android.content.Context;

import com.quadator.askadoubt.epoxy.controllers.AadHomeItemVersion1Controller;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AadHomeVersion1FragModule_ProvideEpoxyControllerFactory implements Factory<AadHomeItemVersion1Controller> {
  private final AadHomeVersion1FragModule module;

  /**
   * Providers are stored rather than values, so each get re-reads them, and any scoping those
   * providers apply decides whether instances are shared.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public AadHomeVersion1FragModule_ProvideEpoxyControllerFactory(AadHomeVersion1FragModule module,
      Provider<Context> contextProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public AadHomeItemVersion1Controller get() {
    // Every call builds through the module again; this factory caches nothing itself.
    return provideEpoxyController(module, contextProvider.get(), colorUtilsProvider.get(), imageLoaderProvider.get());
  }

  public static AadHomeVersion1FragModule_ProvideEpoxyControllerFactory create(
      AadHomeVersion1FragModule module, Provider<Context> contextProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new AadHomeVersion1FragModule_ProvideEpoxyControllerFactory(module, contextProvider, colorUtilsProvider, imageLoaderProvider);
  }

  public static AadHomeItemVersion1Controller provideEpoxyController(
      AadHomeVersion1FragModule module, Context context, ColorUtils colorUtils,
      ImageLoader imageLoader) {
    AadHomeItemVersion1Controller controller = module.provideEpoxyController(context, colorUtils, imageLoader);
    // This enforces the non-nullable provider contract: a null controller throws
    // NullPointerException here with this message.
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}

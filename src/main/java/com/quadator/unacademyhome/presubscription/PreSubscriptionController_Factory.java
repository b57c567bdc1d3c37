/*
 * Builds PreSubscriptionController objects for Dagger from three providers: a Context, ColorUtils
 * and an ImageLoader. get pulls one value from each provider and passes them to newInstance, which
 * calls the constructor in that argument order.
 */
package com.quadator.unacademyhome.presubscription;

import android.content.Context;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreSubscriptionController_Factory implements Factory<PreSubscriptionController> {
  private final Provider<Context> contextProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PreSubscriptionController_Factory(Provider<Context> contextProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.contextProvider = contextProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Each call asks every provider again and returns a new controller; this class keeps no instance
   * of its own.
   */
  @Override
  public PreSubscriptionController get() {
    return newInstance(contextProvider.get(), colorUtilsProvider.get(), imageLoaderProvider.get());
  }

  public static PreSubscriptionController_Factory create(Provider<Context> contextProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new PreSubscriptionController_Factory(contextProvider, colorUtilsProvider, imageLoaderProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the controller without going
   * through providers.
   */
  public static PreSubscriptionController newInstance(Context context, ColorUtils colorUtils,
      ImageLoader imageLoader) {
    return new PreSubscriptionController(context, colorUtils, imageLoader);
  }
}

/*
 * Supplies TrialClassController objects that BatchDetailsFragmentModule builds from a ColorUtils
 * and an ImageLoader. get() resolves both providers and hands the results to the static
 * providesTrialClassController, which calls the module and rejects a null result. Because
 * ColorUtils and ImageLoader are distinct types, the compiler catches any swap of the two
 * providers in the constructor or in create.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.unacademyhome.batch.controllers.TrialClassController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesTrialClassControllerFactory implements Factory<TrialClassController> {
  private final BatchDetailsFragmentModule module;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BatchDetailsFragmentModule_ProvidesTrialClassControllerFactory(
      BatchDetailsFragmentModule module, Provider<ColorUtils> colorUtilsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.colorUtilsProvider = colorUtilsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public TrialClassController get() {
    // Arguments are evaluated left to right, so ColorUtils is resolved before ImageLoader on every
    // call, and nothing is cached between calls.
    return providesTrialClassController(module, colorUtilsProvider.get(), imageLoaderProvider.get());
  }

  public static BatchDetailsFragmentModule_ProvidesTrialClassControllerFactory create(
      BatchDetailsFragmentModule module, Provider<ColorUtils> colorUtilsProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BatchDetailsFragmentModule_ProvidesTrialClassControllerFactory(module, colorUtilsProvider, imageLoaderProvider);
  }

  public static TrialClassController providesTrialClassController(
      BatchDetailsFragmentModule instance, ColorUtils colorUtils, ImageLoader imageLoader) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTrialClassController(colorUtils, imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}

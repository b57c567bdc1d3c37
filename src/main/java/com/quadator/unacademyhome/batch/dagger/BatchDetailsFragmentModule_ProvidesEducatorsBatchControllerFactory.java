/*
 * Supplies EducatorsBatchController objects from BatchDetailsFragmentModule, given an ImageLoader.
 * get() fetches the loader from its provider on each call and passes it to the static
 * providesEducatorsBatchController, which calls the module and turns a null result into a
 * NullPointerException.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.unacademyhome.batch.controllers.EducatorsBatchController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesEducatorsBatchControllerFactory implements Factory<EducatorsBatchController> {
  private final BatchDetailsFragmentModule module;

  /**
   * Source of the ImageLoader; it is queried on every get(), so whether controllers share one
   * loader depends on how this provider is bound.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public BatchDetailsFragmentModule_ProvidesEducatorsBatchControllerFactory(
      BatchDetailsFragmentModule module, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public EducatorsBatchController get() {
    // Nothing is cached here: two get() calls lead to two module calls.
    return providesEducatorsBatchController(module, imageLoaderProvider.get());
  }

  public static BatchDetailsFragmentModule_ProvidesEducatorsBatchControllerFactory create(
      BatchDetailsFragmentModule module, Provider<ImageLoader> imageLoaderProvider) {
    return new BatchDetailsFragmentModule_ProvidesEducatorsBatchControllerFactory(module, imageLoaderProvider);
  }

  public static EducatorsBatchController providesEducatorsBatchController(
      BatchDetailsFragmentModule instance, ImageLoader imageLoader) {
    return Preconditions.checkNotNull(instance.providesEducatorsBatchController(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}

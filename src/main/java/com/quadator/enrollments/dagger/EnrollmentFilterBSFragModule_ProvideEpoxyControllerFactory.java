/*
 * Supplies FilterBSController instances to the dependency graph by delegating to the module's
 * provideEpoxyController. Each get() call asks its ImageLoader provider for a loader and passes it
 * along. create builds the factory from a module and a provider, and the static
 * provideEpoxyController runs the same provision with an explicit module and loader.
 */
package com.quadator.enrollments.dagger;

import com.quadator.consumption.basestylemodule.epoxy.controller.FilterBSController;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnrollmentFilterBSFragModule_ProvideEpoxyControllerFactory implements Factory<FilterBSController> {
  private final EnrollmentFilterBSFragModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  public EnrollmentFilterBSFragModule_ProvideEpoxyControllerFactory(
      EnrollmentFilterBSFragModule module, Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public FilterBSController get() {
    return provideEpoxyController(module, imageLoaderProvider.get());
  }

  public static EnrollmentFilterBSFragModule_ProvideEpoxyControllerFactory create(
      EnrollmentFilterBSFragModule module, Provider<ImageLoader> imageLoaderProvider) {
    return new EnrollmentFilterBSFragModule_ProvideEpoxyControllerFactory(module, imageLoaderProvider);
  }

  public static FilterBSController provideEpoxyController(EnrollmentFilterBSFragModule instance,
      ImageLoader imageLoader) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideEpoxyController(imageLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}

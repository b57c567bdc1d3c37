/*
 * Produces the AadCuratedDoubtsController that AadCuratedDoubtsFragmentModule builds from a
 * BlurTransformation. The blur object arrives through blurTransformationProvider, whose type
 * matches what AadCuratedDoubtsFragmentModule_ProvideBlurTransformationInstanceFactory supplies,
 * so the two can be chained. The static providesEducatorDoubtsListController calls the module and
 * throws NullPointerException on a null controller.
 */
package com.quadator.askadoubt.di.curateddoubts;

import com.quadator.askadoubt.epoxy.controllers.curateddoubts.AadCuratedDoubtsController;
import com.quadator.askadoubt.helper.image_transformation.BlurTransformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AadCuratedDoubtsFragmentModule_ProvidesEducatorDoubtsListControllerFactory implements Factory<AadCuratedDoubtsController> {
  private final AadCuratedDoubtsFragmentModule module;

  private final Provider<BlurTransformation> blurTransformationProvider;

  public AadCuratedDoubtsFragmentModule_ProvidesEducatorDoubtsListControllerFactory(
      AadCuratedDoubtsFragmentModule module,
      Provider<BlurTransformation> blurTransformationProvider) {
    this.module = module;
    this.blurTransformationProvider = blurTransformationProvider;
  }

  @Override
  public AadCuratedDoubtsController get() {
    // Each call fetches the BlurTransformation again before calling the module, so whether
    // controllers share one blur instance depends on how blurTransformationProvider was built.
    return providesEducatorDoubtsListController(module, blurTransformationProvider.get());
  }

  public static AadCuratedDoubtsController providesEducatorDoubtsListController(
      AadCuratedDoubtsFragmentModule instance, BlurTransformation blurTransformation) {
    return Preconditions.checkNotNullFromProvides(instance.providesEducatorDoubtsListController(blurTransformation));
  }

  // Stores both arguments; neither provider is resolved until get().
  public static AadCuratedDoubtsFragmentModule_ProvidesEducatorDoubtsListControllerFactory create(AadCuratedDoubtsFragmentModule module, Provider<BlurTransformation> blurTransformationProvider) {
    return new AadCuratedDoubtsFragmentModule_ProvidesEducatorDoubtsListControllerFactory(module, blurTransformationProvider);
  }
}

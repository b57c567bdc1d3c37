/*
 * Builds a PlannerEpoxyControllerV2 by resolving an ImageLoader, a ColorUtils, the
 * PlannerFragmentV2 and a MiscHelperInterface from their providers and passing them to
 * PlannerFragmentV2Module.provideEpoxyController. The constructor only stores the module and the
 * providers, so nothing is resolved until get() runs. Each get() resolves all four dependencies
 * again before delegating to the static method.
 */
package com.quadator.planner.di;

import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.planner.ui.PlannerEpoxyControllerV2;
import com.quadator.planner.ui.PlannerFragmentV2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerFragmentV2Module_ProvideEpoxyControllerFactory implements Provider {
  private final PlannerFragmentV2Module module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<PlannerFragmentV2> plannerFragmentProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  public PlannerFragmentV2Module_ProvideEpoxyControllerFactory(PlannerFragmentV2Module module,
      Provider<ImageLoader> imageLoaderProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<PlannerFragmentV2> plannerFragmentProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.plannerFragmentProvider = plannerFragmentProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
  }

  @Override
  public PlannerEpoxyControllerV2 get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order.
    // Whether each one hands back a shared or a fresh object is decided by that provider, not
    // here.
    return provideEpoxyController(module, imageLoaderProvider.get(), colorUtilsProvider.get(), plannerFragmentProvider.get(), miscHelperInterfaceProvider.get());
  }

  /**
   * Takes values that are already resolved, so code holding them can call the module method
   * directly without the stored providers.
   */
  public static PlannerEpoxyControllerV2 provideEpoxyController(
      PlannerFragmentV2Module instance, ImageLoader imageLoader, ColorUtils colorUtils,
      PlannerFragmentV2 plannerFragment, MiscHelperInterface miscHelperInterface) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(imageLoader, colorUtils, plannerFragment, miscHelperInterface));
  }
}

/*
 * Assembles a PlannerEpoxyController from an ImageLoader, ColorUtils, the PlannerFragment and a
 * MiscHelperInterface through PlannerFragmentModule.provideEpoxyController. All four inputs are
 * held as providers and resolved only inside get(), in declaration order, before the module call.
 * The static method then rejects a null controller. Because the fragment itself is an input, the
 * controller cannot be built until a PlannerFragment can be provided.
 */
package com.quadator.planner.di;

import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.basestylemodule.utils.MiscHelperInterface;
import com.quadator.designsystem.platform.utils.ImageLoader;
import com.quadator.planner.ui.PlannerEpoxyController;
import com.quadator.planner.ui.PlannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerFragmentModule_ProvideEpoxyControllerFactory implements Factory<PlannerEpoxyController> {
  private final PlannerFragmentModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  /**
   * This fragment provider has the same type as the one the two view-model factories here take,
   * since they also need the fragment.
   */
  private final Provider<PlannerFragment> plannerFragmentProvider;

  private final Provider<MiscHelperInterface> miscHelperInterfaceProvider;

  public PlannerFragmentModule_ProvideEpoxyControllerFactory(PlannerFragmentModule module,
      Provider<ImageLoader> imageLoaderProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<PlannerFragment> plannerFragmentProvider,
      Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.plannerFragmentProvider = plannerFragmentProvider;
    this.miscHelperInterfaceProvider = miscHelperInterfaceProvider;
  }

  @Override
  public PlannerEpoxyController get() {
    // Arguments are evaluated left to right: image loader, color utils, fragment, then helper. The
    // first provider that throws prevents the later lookups and the module call.
    return provideEpoxyController(module, imageLoaderProvider.get(), colorUtilsProvider.get(), plannerFragmentProvider.get(), miscHelperInterfaceProvider.get());
  }

  /**
   * Parameter order must match provideEpoxyController exactly; the four types differ, so a
   * mismatch fails to compile.
   */
  public static PlannerEpoxyController provideEpoxyController(PlannerFragmentModule instance,
      ImageLoader imageLoader, ColorUtils colorUtils, PlannerFragment plannerFragment,
      MiscHelperInterface miscHelperInterface) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController(imageLoader, colorUtils, plannerFragment, miscHelperInterface));
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static PlannerFragmentModule_ProvideEpoxyControllerFactory create(PlannerFragmentModule module, Provider<ImageLoader> imageLoaderProvider, Provider<ColorUtils> colorUtilsProvider, Provider<PlannerFragment> plannerFragmentProvider, Provider<MiscHelperInterface> miscHelperInterfaceProvider) {
    return new PlannerFragmentModule_ProvideEpoxyControllerFactory(module, imageLoaderProvider, colorUtilsProvider, plannerFragmentProvider, miscHelperInterfaceProvider);
  }
}

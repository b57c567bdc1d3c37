/*
 * Assembles a PlannerEpoxyController from four inputs (an Activity, an ImageLoader, ColorUtils and
 * the PlannerFragment) via PlannerFragmentModule.provideEpoxyController. get() resolves every
 * provider in argument order and passes the values to the static helper, which runs the module
 * call and rejects a null controller. Because the Activity comes from its own provider, it can be
 * bound to the context factory while the fragment is injected separately. This factory does not
 * check that the two belong together.
 */
package com.quadator.unacademyhome.di.module.planner;

import android.app.Activity;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.unacademyhome.planner.ui.PlannerEpoxyController;
import com.quadator.unacademyhome.planner.ui.PlannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerFragmentModule_ProvideEpoxyControllerFactory implements Factory<PlannerEpoxyController> {
  private final PlannerFragmentModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<PlannerFragment> plannerFragmentProvider;

  public PlannerFragmentModule_ProvideEpoxyControllerFactory(PlannerFragmentModule module,
      Provider<Activity> activityProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<PlannerFragment> plannerFragmentProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.plannerFragmentProvider = plannerFragmentProvider;
  }

  @Override
  public PlannerEpoxyController get() {
    // Providers are called left to right; if one throws, the later ones are not called and the
    // module method does not run.
    return provideEpoxyController(module, activityProvider.get(), imageLoaderProvider.get(), colorUtilsProvider.get(), plannerFragmentProvider.get());
  }

  public static PlannerFragmentModule_ProvideEpoxyControllerFactory create(
      PlannerFragmentModule module, Provider<Activity> activityProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<PlannerFragment> plannerFragmentProvider) {
    return new PlannerFragmentModule_ProvideEpoxyControllerFactory(module, activityProvider, imageLoaderProvider, colorUtilsProvider, plannerFragmentProvider);
  }

  public static PlannerEpoxyController provideEpoxyController(PlannerFragmentModule instance,
      Activity activity, ImageLoader imageLoader, ColorUtils colorUtils,
      PlannerFragment plannerFragment) {
    // Throws NullPointerException with the given message if provideEpoxyController returns null.
    return Preconditions.checkNotNull(instance.provideEpoxyController(activity, imageLoader, colorUtils, plannerFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

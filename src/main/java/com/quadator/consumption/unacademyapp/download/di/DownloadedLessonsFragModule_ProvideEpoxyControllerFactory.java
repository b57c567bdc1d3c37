/*
 * Provides a DownloadedLessonsController by passing a DownloadActivity, a ColorUtils and a
 * DownloadedLessonsFragment, each from its own Provider, to the module's provideEpoxyController.
 * It differs from the courses controller factory only in the extra ColorUtils input; the
 * constructor and create merely store the module and the three providers.
 */
package com.quadator.consumption.unacademyapp.download.di;

import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.unacademyapp.download.epoxy.controller.DownloadedLessonsController;
import com.quadator.consumption.unacademyapp.download.ui.DownloadActivity;
import com.quadator.consumption.unacademyapp.download.ui.DownloadedLessonsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadedLessonsFragModule_ProvideEpoxyControllerFactory implements Factory<DownloadedLessonsController> {
  private final DownloadedLessonsFragModule module;

  /**
   * Yields the DownloadActivity that the module takes as its context argument.
   */
  private final Provider<DownloadActivity> contextProvider;

  /**
   * Source of the ColorUtils handed to the module as the controller's second argument.
   */
  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<DownloadedLessonsFragment> fragmentProvider;

  public DownloadedLessonsFragModule_ProvideEpoxyControllerFactory(
      DownloadedLessonsFragModule module, Provider<DownloadActivity> contextProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<DownloadedLessonsFragment> fragmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DownloadedLessonsController get() {
    // The providers are queried on each get in argument order (activity, color utilities, then
    // fragment), and nothing is cached between calls.
    return provideEpoxyController(module, contextProvider.get(), colorUtilsProvider.get(), fragmentProvider.get());
  }

  public static DownloadedLessonsFragModule_ProvideEpoxyControllerFactory create(
      DownloadedLessonsFragModule module, Provider<DownloadActivity> contextProvider,
      Provider<ColorUtils> colorUtilsProvider,
      Provider<DownloadedLessonsFragment> fragmentProvider) {
    return new DownloadedLessonsFragModule_ProvideEpoxyControllerFactory(module, contextProvider, colorUtilsProvider, fragmentProvider);
  }

  public static DownloadedLessonsController provideEpoxyController(DownloadedLessonsFragModule instance,
      DownloadActivity context, ColorUtils colorUtils, DownloadedLessonsFragment fragment) {
    // A null result from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideEpoxyController(context,colorUtils,fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}

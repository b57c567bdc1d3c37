/*
 * Builds the OfflineCentreDetailEpoxyController from three dependencies: a Context, a
 * CommonEventsInterface and an ImageSource for the description drawable. Each get() reads all
 * three providers and passes them to the module's provides method in that order. The ImageSource
 * usually comes from the description-drawable factory, which itself needs a Context, so one call
 * can reach the Context provider more than once.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import android.content.Context;

import com.quadator.designsystem.platform.utils.ImageSource;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.presubscription.offlineCentre.epoxy.controller.OfflineCentreDetailEpoxyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreDetailFragmentModule_ProvidesOfflineCentreDetailEpoxyControllerFactory implements Factory<OfflineCentreDetailEpoxyController> {
  private final OfflineCentreDetailFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<ImageSource> descriptionDrawableSourceProvider;

  public OfflineCentreDetailFragmentModule_ProvidesOfflineCentreDetailEpoxyControllerFactory(
      OfflineCentreDetailFragmentModule module, Provider<Context> contextProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<ImageSource> descriptionDrawableSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.descriptionDrawableSourceProvider = descriptionDrawableSourceProvider;
  }

  @Override
  public OfflineCentreDetailEpoxyController get() {
    // The providers are read in argument order: context, events, then drawable source. If one of
    // them throws, the later ones are not called.
    return providesOfflineCentreDetailEpoxyController(module, contextProvider.get(), commonEventsProvider.get(), descriptionDrawableSourceProvider.get());
  }

  public static OfflineCentreDetailEpoxyController providesOfflineCentreDetailEpoxyController(
      OfflineCentreDetailFragmentModule instance, Context context,
      CommonEventsInterface commonEvents, ImageSource descriptionDrawableSource) {
    // The module builds the controller; this line adds only the non-null check on its result.
    return Preconditions.checkNotNullFromProvides(instance.providesOfflineCentreDetailEpoxyController(context, commonEvents, descriptionDrawableSource));
  }

  /**
   * Saves the module and providers; no controller is built until get() is called.
   */
  public static OfflineCentreDetailFragmentModule_ProvidesOfflineCentreDetailEpoxyControllerFactory create(OfflineCentreDetailFragmentModule module, Provider<Context> contextProvider, Provider<CommonEventsInterface> commonEventsProvider, Provider<ImageSource> descriptionDrawableSourceProvider) {
    return new OfflineCentreDetailFragmentModule_ProvidesOfflineCentreDetailEpoxyControllerFactory(module, contextProvider, commonEventsProvider, descriptionDrawableSourceProvider);
  }
}

/*
 * Supplies a FAQsController by passing a LevelsFAQsActivity and an ImageLoader from their
 * providers to LevelsFAQsActivityModule.provideEpoxyController. Instances are built through the
 * constructor, and each get() resolves both inputs again before calling the module.
 */
package com.quadator.browse.dagger;

import com.quadator.browse.epoxy.controller.FAQsController;
import com.quadator.browse.ui.LevelsFAQsActivity;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LevelsFAQsActivityModule_ProvideEpoxyControllerFactory implements Provider {
  private final LevelsFAQsActivityModule module;

  private final Provider<LevelsFAQsActivity> activityProvider;

  /**
   * Supplies the ImageLoader passed to the module together with the activity.
   */
  private final Provider<ImageLoader> imagerLoaderProvider;

  public LevelsFAQsActivityModule_ProvideEpoxyControllerFactory(LevelsFAQsActivityModule module,
      Provider<LevelsFAQsActivity> activityProvider,
      Provider<ImageLoader> imagerLoaderProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.imagerLoaderProvider = imagerLoaderProvider;
  }

  @Override
  public FAQsController get() {
    // The activity provider is queried before the ImageLoader provider; no controller is cached
    // here.
    return provideEpoxyController(module, activityProvider.get(), imagerLoaderProvider.get());
  }

  public static FAQsController provideEpoxyController(LevelsFAQsActivityModule module,
      LevelsFAQsActivity activity, ImageLoader imagerLoader) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController(activity, imagerLoader));
  }
}

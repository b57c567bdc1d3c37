/*
 * Builds a PreSubscriptionController on demand. It resolves six dependencies from their providers
 * and passes them, with the stored PreSubscriptionFragmentModule, to that module's
 * providesPreSubscriptionController method. The constructor and create() only store references,
 * and nothing is resolved until get() runs. Each get() call asks every provider for a value again,
 * so whether instances are shared depends on the providers passed in. The static helper can also
 * be called directly with already-resolved values, and it rejects a null result from the module.
 */
package com.quadator.unacademyhome.di.module;

import android.content.Context;

import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.unacademyhome.lmp.event.LmpSalesEvents;
import com.quadator.unacademyhome.presubscription.PreSubscriptionController;
import com.quadator.unacademyhome.presubscription.controller.AchieversCardItemController;
import com.quadator.unacademyhome.presubscription.events.CommonEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreSubscriptionFragmentModule_ProvidesPreSubscriptionControllerFactory implements Factory<PreSubscriptionController> {
  /**
   * The module does the actual building; this factory keeps it for its whole lifetime and calls it
   * on every get().
   */
  private final PreSubscriptionFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CommonEvents> commonEventsProvider;

  private final Provider<LmpSalesEvents> lmpSalesEventsProvider;

  private final Provider<AchieversCardItemController> achieverCardControllerProvider;

  public PreSubscriptionFragmentModule_ProvidesPreSubscriptionControllerFactory(
      PreSubscriptionFragmentModule module, Provider<Context> contextProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CommonEvents> commonEventsProvider,
      Provider<LmpSalesEvents> lmpSalesEventsProvider,
      Provider<AchieversCardItemController> achieverCardControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.lmpSalesEventsProvider = lmpSalesEventsProvider;
    this.achieverCardControllerProvider = achieverCardControllerProvider;
  }

  @Override
  public PreSubscriptionController get() {
    // Java evaluates arguments left to right, so the providers are asked in order: context,
    // colors, image loader, common events, sales events, achievers controller. If one throws, the
    // ones after it are never asked.
    return providesPreSubscriptionController(module, contextProvider.get(), colorUtilsProvider.get(), imageLoaderProvider.get(), commonEventsProvider.get(), lmpSalesEventsProvider.get(), achieverCardControllerProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can obtain a factory through a static method.
   */
  public static PreSubscriptionFragmentModule_ProvidesPreSubscriptionControllerFactory create(
      PreSubscriptionFragmentModule module, Provider<Context> contextProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<CommonEvents> commonEventsProvider,
      Provider<LmpSalesEvents> lmpSalesEventsProvider,
      Provider<AchieversCardItemController> achieverCardControllerProvider) {
    return new PreSubscriptionFragmentModule_ProvidesPreSubscriptionControllerFactory(module, contextProvider, colorUtilsProvider, imageLoaderProvider, commonEventsProvider, lmpSalesEventsProvider, achieverCardControllerProvider);
  }

  /**
   * Lets a caller that already holds all six values build the controller without going through
   * providers, with the same null check as get().
   */
  public static PreSubscriptionController providesPreSubscriptionController(
      PreSubscriptionFragmentModule instance, Context context, ColorUtils colorUtils,
      ImageLoader imageLoader, CommonEvents commonEvents, LmpSalesEvents lmpSalesEvents,
      AchieversCardItemController achieverCardController) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get() never hands out null.
    return Preconditions.checkNotNull(instance.providesPreSubscriptionController(context, colorUtils, imageLoader, commonEvents, lmpSalesEvents, achieverCardController), "Cannot return null from a non-@Nullable @Provides method");
  }
}

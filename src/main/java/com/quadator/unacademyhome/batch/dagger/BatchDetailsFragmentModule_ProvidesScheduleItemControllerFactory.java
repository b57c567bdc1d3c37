/*
 * Supplies ScheduleItemController objects by handing a ColorUtils to BatchDetailsFragmentModule.
 * get() resolves the ColorUtils provider and forwards the result through the static
 * providesScheduleItemController, which calls the module and throws a NullPointerException with a
 * fixed message if the module returns null.
 */
package com.quadator.unacademyhome.batch.dagger;

import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.unacademyhome.batch.controllers.ScheduleItemController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesScheduleItemControllerFactory implements Factory<ScheduleItemController> {
  private final BatchDetailsFragmentModule module;

  private final Provider<ColorUtils> colorUtilsProvider;

  public BatchDetailsFragmentModule_ProvidesScheduleItemControllerFactory(
      BatchDetailsFragmentModule module, Provider<ColorUtils> colorUtilsProvider) {
    this.module = module;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  @Override
  public ScheduleItemController get() {
    // No result is kept in the factory, so every get() call resolves ColorUtils again and asks the
    // module for a controller.
    return providesScheduleItemController(module, colorUtilsProvider.get());
  }

  public static BatchDetailsFragmentModule_ProvidesScheduleItemControllerFactory create(
      BatchDetailsFragmentModule module, Provider<ColorUtils> colorUtilsProvider) {
    return new BatchDetailsFragmentModule_ProvidesScheduleItemControllerFactory(module, colorUtilsProvider);
  }

  public static ScheduleItemController providesScheduleItemController(
      BatchDetailsFragmentModule instance, ColorUtils colorUtils) {
    // A null from the module is rejected here with this message.
    return Preconditions.checkNotNull(instance.providesScheduleItemController(colorUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a SyllabusController by passing the ColorUtils from its provider to the module's
 * providesSyllabusController. Each get() reads the provider and calls the module again, so nothing
 * is cached here.
 */
package com.quadator.batch.dagger;

import com.quadator.batch.controllers.SyllabusController;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BatchDetailsFragmentModule_ProvidesSyllabusControllerFactory implements Factory<SyllabusController> {
  private final BatchDetailsFragmentModule module;

  private final Provider<ColorUtils> colorUtilsProvider;

  public BatchDetailsFragmentModule_ProvidesSyllabusControllerFactory(
      BatchDetailsFragmentModule module, Provider<ColorUtils> colorUtilsProvider) {
    this.module = module;
    this.colorUtilsProvider = colorUtilsProvider;
  }

  @Override
  public SyllabusController get() {
    return providesSyllabusController(module, colorUtilsProvider.get());
  }

  public static SyllabusController providesSyllabusController(BatchDetailsFragmentModule instance,
      ColorUtils colorUtils) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSyllabusController(colorUtils));
  }

  /**
   * Same effect as calling the constructor.
   */
  public static BatchDetailsFragmentModule_ProvidesSyllabusControllerFactory create(BatchDetailsFragmentModule module, Provider<ColorUtils> colorUtilsProvider) {
    return new BatchDetailsFragmentModule_ProvidesSyllabusControllerFactory(module, colorUtilsProvider);
  }
}

/*
 * Supplies an OffersController straight from OffersFragementModule, with no other dependencies.
 * Each get() calls the module method again, so callers share one controller only if the module
 * returns the same object each time. providesOffersController rejects a null result with a
 * NullPointerException.
 */
package com.quadator.unacademyhome.presubscription.dagger;

import com.quadator.unacademyhome.presubscription.OffersController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersFragementModule_ProvidesOffersControllerFactory implements Factory<OffersController> {
  private final OffersFragementModule module;

  public OffersFragementModule_ProvidesOffersControllerFactory(OffersFragementModule module) {
    this.module = module;
  }

  @Override
  public OffersController get() {
    return providesOffersController(module);
  }

  public static OffersFragementModule_ProvidesOffersControllerFactory create(
      OffersFragementModule module) {
    return new OffersFragementModule_ProvidesOffersControllerFactory(module);
  }

  public static OffersController providesOffersController(OffersFragementModule instance) {
    OffersController controller = instance.providesOffersController();
    Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    return controller;
  }
}

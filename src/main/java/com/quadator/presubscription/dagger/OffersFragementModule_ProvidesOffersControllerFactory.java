/*
 * Supplies OffersController objects by calling OffersFragementModule.providesOffersController,
 * which takes no arguments. The module is the only state held.
 */
package com.quadator.presubscription.dagger;

import com.quadator.presubscription.OffersController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OffersFragementModule_ProvidesOffersControllerFactory implements Factory<OffersController> {
  private final OffersFragementModule module;

  public OffersFragementModule_ProvidesOffersControllerFactory(OffersFragementModule module) {
    this.module = module;
  }

  @Override
  public OffersController get() {
    // Each call asks the module again, so nothing is cached here.
    return providesOffersController(module);
  }

  public static OffersController providesOffersController(OffersFragementModule instance) {
    // A null controller from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOffersController());
  }

  public static OffersFragementModule_ProvidesOffersControllerFactory create(OffersFragementModule module) {
    return new OffersFragementModule_ProvidesOffersControllerFactory(module);
  }
}

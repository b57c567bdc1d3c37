/*
 * Supplies an AadWelcomeItemsController from WelcomeFragModule.provideEpoxyController, which takes
 * no arguments, so this factory holds only the module.
 */
package com.quadator.askadoubt.di.aadmodules;

import com.quadator.askadoubt.epoxy.controllers.AadWelcomeItemsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeFragModule_ProvideEpoxyControllerFactory implements Factory<AadWelcomeItemsController> {
  private final WelcomeFragModule module;

  public WelcomeFragModule_ProvideEpoxyControllerFactory(WelcomeFragModule module) {
    this.module = module;
  }

  @Override
  public AadWelcomeItemsController get() {
    // Each call goes back to the module; nothing is cached here.
    return provideEpoxyController(module);
  }

  public static WelcomeFragModule_ProvideEpoxyControllerFactory create(WelcomeFragModule module) {
    return new WelcomeFragModule_ProvideEpoxyControllerFactory(module);
  }

  /**
   * Static, so a caller that holds the module can get the controller without creating a factory; a
   * null result throws a NullPointerException.
   */
  public static AadWelcomeItemsController provideEpoxyController(WelcomeFragModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEpoxyController());
  }
}

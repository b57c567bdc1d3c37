/*
 * Supplies a WeeklySummaryController from the module's no-argument getController. The factory
 * holds only the module; each get() calls the static getController, which asks the module for a
 * controller and throws if it gets null.
 */
package com.quadator.unacademyhome.profile.dagger;

import com.quadator.unacademyhome.profile.epoxy.controller.WeeklySummaryController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeeklySummaryActivityModule_GetControllerFactory implements Factory<WeeklySummaryController> {
  private final WeeklySummaryActivityModule module;

  public WeeklySummaryActivityModule_GetControllerFactory(WeeklySummaryActivityModule module) {
    this.module = module;
  }

  @Override
  public WeeklySummaryController get() {
    // The factory has no providers to resolve, so whether the controller is new or reused depends
    // only on the module.
    return getController(module);
  }

  public static WeeklySummaryActivityModule_GetControllerFactory create(
      WeeklySummaryActivityModule module) {
    return new WeeklySummaryActivityModule_GetControllerFactory(module);
  }

  public static WeeklySummaryController getController(WeeklySummaryActivityModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.getController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an OfflineCentresListBsEpoxyController to the dependency graph by delegating to
 * OfflineCentreGLOCityListFragmentModule. The factory holds one module, and each get() goes
 * through the static provide method. That method calls the module and rejects a null result. The
 * static create method is the other way to build the factory around a module.
 */
package com.quadator.consumption.setup.offlineCentre.di;

import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentresListBsEpoxyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreGLOCityListFragmentModule_ProvidesOfflineCentreGloQuestionsEpoxyControllerFactory implements Factory<OfflineCentresListBsEpoxyController> {
  /**
   * Module whose provides method builds the controller. It is set once and reused by every get()
   * call.
   */
  private final OfflineCentreGLOCityListFragmentModule module;

  public OfflineCentreGLOCityListFragmentModule_ProvidesOfflineCentreGloQuestionsEpoxyControllerFactory(
      OfflineCentreGLOCityListFragmentModule module) {
    this.module = module;
  }

  @Override
  public OfflineCentresListBsEpoxyController get() {
    return providesOfflineCentreGloQuestionsEpoxyController(module);
  }

  public static OfflineCentresListBsEpoxyController providesOfflineCentreGloQuestionsEpoxyController(
      OfflineCentreGLOCityListFragmentModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(module.providesOfflineCentreGloQuestionsEpoxyController());
  }

  public static OfflineCentreGLOCityListFragmentModule_ProvidesOfflineCentreGloQuestionsEpoxyControllerFactory create(OfflineCentreGLOCityListFragmentModule module) {
    return new OfflineCentreGLOCityListFragmentModule_ProvidesOfflineCentreGloQuestionsEpoxyControllerFactory(module);
  }
}

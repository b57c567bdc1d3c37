/*
 * Supplies the OfflineCentreGloQuestionsEpoxyController by delegating to
 * OfflineCentreGLOFragmentModule. It implements Provider directly and is built with its
 * constructor. Each get() goes through the static method, which calls the module and rejects a
 * null result.
 */
package com.quadator.consumption.setup.offlineCentre.di;

import com.quadator.presubscription.api.offlineCentre.epoxy.OfflineCentreGloQuestionsEpoxyController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreGLOFragmentModule_ProvidesOfflineCentreGloQuestionsEpoxyControllerFactory
    implements Provider<OfflineCentreGloQuestionsEpoxyController> {
  private final OfflineCentreGLOFragmentModule module;

  public OfflineCentreGLOFragmentModule_ProvidesOfflineCentreGloQuestionsEpoxyControllerFactory(
      OfflineCentreGLOFragmentModule module) {
    this.module = module;
  }

  @Override
  public OfflineCentreGloQuestionsEpoxyController get() {
    return providesOfflineCentreGloQuestionsEpoxyController(module);
  }

  public static OfflineCentreGloQuestionsEpoxyController providesOfflineCentreGloQuestionsEpoxyController(
      OfflineCentreGLOFragmentModule module) {
    // A null controller from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesOfflineCentreGloQuestionsEpoxyController());
  }
}

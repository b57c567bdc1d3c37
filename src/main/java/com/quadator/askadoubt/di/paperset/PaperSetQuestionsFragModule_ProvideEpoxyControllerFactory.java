/*
 * Provides a PaperSetQuestionsController by calling the module's no-argument
 * provideEpoxyController. The factory depends on nothing beyond the module itself. Each get()
 * calls that method again, and a null result is rejected.
 */
package com.quadator.askadoubt.di.paperset;

import com.quadator.askadoubt.epoxy.controllers.paperset.PaperSetQuestionsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaperSetQuestionsFragModule_ProvideEpoxyControllerFactory implements Factory<PaperSetQuestionsController> {
  private final PaperSetQuestionsFragModule module;

  /**
   * Only the module is needed, so create() also takes a single argument.
   */
  public PaperSetQuestionsFragModule_ProvideEpoxyControllerFactory(
      PaperSetQuestionsFragModule module) {
    this.module = module;
  }

  @Override
  public PaperSetQuestionsController get() {
    return provideEpoxyController(module);
  }

  /**
   * A null controller from the module raises NullPointerException here.
   */
  public static PaperSetQuestionsController provideEpoxyController(
      PaperSetQuestionsFragModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController());
  }

  public static PaperSetQuestionsFragModule_ProvideEpoxyControllerFactory create(PaperSetQuestionsFragModule module) {
    return new PaperSetQuestionsFragModule_ProvideEpoxyControllerFactory(module);
  }
}

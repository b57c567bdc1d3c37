/*
 * Supplies an AadClassDoubtsFeedbackController from an AadClassDoubtsFeedbackBSModule through the
 * raw Provider interface. get() forwards to the static provideEpoxyController, which calls the
 * module and throws NullPointerException if the result is null.
 */
package com.quadator.askadoubt.di.classdoubts;

import com.quadator.askadoubt.epoxy.controllers.classdoubts.feedback.AadClassDoubtsFeedbackController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The raw Provider in the class header is why unchecked and rawtypes warnings are silenced here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AadClassDoubtsFeedbackBSModule_ProvideEpoxyControllerFactory implements Provider {
  private final AadClassDoubtsFeedbackBSModule module;

  public AadClassDoubtsFeedbackBSModule_ProvideEpoxyControllerFactory(
      AadClassDoubtsFeedbackBSModule module) {
    this.module = module;
  }

  @Override
  public AadClassDoubtsFeedbackController get() {
    return provideEpoxyController(module);
  }

  public static AadClassDoubtsFeedbackController provideEpoxyController(
      AadClassDoubtsFeedbackBSModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController());
  }
}

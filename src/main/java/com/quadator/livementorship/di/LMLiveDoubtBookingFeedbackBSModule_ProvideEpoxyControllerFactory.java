/*
 * Wraps an LMLiveDoubtBookingFeedbackBSModule so that an LMLiveDoubtBookingFeedbackController can
 * be requested on demand. get passes the stored module to the static provideEpoxyController, and
 * create builds the wrapper. The module is asked again on each call, so any sharing of one
 * controller is up to it.
 */
package com.quadator.livementorship.di;

import com.quadator.livementorship.epoxy_models.LMLiveDoubtBookingFeedbackController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMLiveDoubtBookingFeedbackBSModule_ProvideEpoxyControllerFactory implements Factory<LMLiveDoubtBookingFeedbackController> {
  private final LMLiveDoubtBookingFeedbackBSModule module;

  public LMLiveDoubtBookingFeedbackBSModule_ProvideEpoxyControllerFactory(LMLiveDoubtBookingFeedbackBSModule module) {
    this.module = module;
  }

  @Override
  public LMLiveDoubtBookingFeedbackController get() {
    return provideEpoxyController(module);
  }

  public static LMLiveDoubtBookingFeedbackController provideEpoxyController(
      LMLiveDoubtBookingFeedbackBSModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching the code
    // that asked for the controller.
    return Preconditions.checkNotNullFromProvides(instance.provideEpoxyController());
  }

  public static LMLiveDoubtBookingFeedbackBSModule_ProvideEpoxyControllerFactory create(LMLiveDoubtBookingFeedbackBSModule module) {
    return new LMLiveDoubtBookingFeedbackBSModule_ProvideEpoxyControllerFactory(module);
  }
}

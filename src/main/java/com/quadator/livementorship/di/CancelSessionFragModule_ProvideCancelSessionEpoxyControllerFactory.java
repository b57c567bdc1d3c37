/*
 * Wraps a CancelSessionFragModule so that a CancelSessionController can be requested on demand.
 * get hands the stored module to the static provide method, and create is the static way to build
 * the wrapper. Every get call asks the module afresh, so whether one controller is reused depends
 * on the module alone.
 */
package com.quadator.livementorship.di;

import com.quadator.livementorship.epoxy_models.CancelSessionController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelSessionFragModule_ProvideCancelSessionEpoxyControllerFactory implements Factory<CancelSessionController> {
  private final CancelSessionFragModule module;

  public CancelSessionFragModule_ProvideCancelSessionEpoxyControllerFactory(CancelSessionFragModule module) {
    this.module = module;
  }

  @Override
  public CancelSessionController get() {
    return provideCancelSessionEpoxyController(module);
  }

  public static CancelSessionController provideCancelSessionEpoxyController(
      CancelSessionFragModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller of get or this method ever receives a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideCancelSessionEpoxyController());
  }

  public static CancelSessionFragModule_ProvideCancelSessionEpoxyControllerFactory create(CancelSessionFragModule module) {
    return new CancelSessionFragModule_ProvideCancelSessionEpoxyControllerFactory(module);
  }
}

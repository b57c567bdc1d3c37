package com.quadator.livementorship.di;

import com.quadator.livementorship.epoxy_models.CancelSessionController;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CancelSessionFragModule_ProvideCancelSessionEpoxyControllerFactory implements Provider<CancelSessionController> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideCancelSessionEpoxyController());
  }
}

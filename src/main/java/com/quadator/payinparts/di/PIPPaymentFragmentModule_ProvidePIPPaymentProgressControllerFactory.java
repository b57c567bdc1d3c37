/*
 * Supplies a PIPPaymentProgressController by calling PIPPaymentFragmentModule, which needs no
 * other inputs. get() forwards to the static method, which throws if the module returns null.
 */
package com.quadator.payinparts.di;

import com.quadator.payinparts.epoxy.controllers.PIPPaymentProgressController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PIPPaymentFragmentModule_ProvidePIPPaymentProgressControllerFactory implements Factory<PIPPaymentProgressController> {
  private final PIPPaymentFragmentModule module;

  public PIPPaymentFragmentModule_ProvidePIPPaymentProgressControllerFactory(
      PIPPaymentFragmentModule module) {
    this.module = module;
  }

  @Override
  public PIPPaymentProgressController get() {
    // This factory keeps no result, so every get() asks the module again.
    return providePIPPaymentProgressController(module);
  }

  public static PIPPaymentProgressController providePIPPaymentProgressController(
      PIPPaymentFragmentModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.providePIPPaymentProgressController());
  }

  public static PIPPaymentFragmentModule_ProvidePIPPaymentProgressControllerFactory create(PIPPaymentFragmentModule module) {
    return new PIPPaymentFragmentModule_ProvidePIPPaymentProgressControllerFactory(module);
  }
}

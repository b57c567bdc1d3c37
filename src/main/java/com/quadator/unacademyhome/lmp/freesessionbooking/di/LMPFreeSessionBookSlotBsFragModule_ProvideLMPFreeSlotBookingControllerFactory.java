/*
 * Builds the LMPFreeSlotBookingController from a Context alone by delegating to
 * LMPFreeSessionBookSlotBsFragModule. LMPFreeSessionBookSlotBsFragModule_ProvidesContextFactory is
 * a Factory<Context>, so it fits as the contextProvider here. In that case the Context comes from
 * the booking fragment.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.di;

import android.content.Context;

import com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.LMPFreeSlotBookingController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMPFreeSessionBookSlotBsFragModule_ProvideLMPFreeSlotBookingControllerFactory implements Factory<LMPFreeSlotBookingController> {
  private final LMPFreeSessionBookSlotBsFragModule module;

  private final Provider<Context> contextProvider;

  public LMPFreeSessionBookSlotBsFragModule_ProvideLMPFreeSlotBookingControllerFactory(
      LMPFreeSessionBookSlotBsFragModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LMPFreeSlotBookingController get() {
    // The context is requested on each call, and each get() may yield a new controller because
    // nothing is stored between calls.
    return provideLMPFreeSlotBookingController(module, contextProvider.get());
  }

  public static LMPFreeSlotBookingController provideLMPFreeSlotBookingController(
      LMPFreeSessionBookSlotBsFragModule instance, Context context) {
    // A null controller from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLMPFreeSlotBookingController(context));
  }

  public static LMPFreeSessionBookSlotBsFragModule_ProvideLMPFreeSlotBookingControllerFactory create(LMPFreeSessionBookSlotBsFragModule module, Provider<Context> contextProvider) {
    return new LMPFreeSessionBookSlotBsFragModule_ProvideLMPFreeSlotBookingControllerFactory(module, contextProvider);
  }
}

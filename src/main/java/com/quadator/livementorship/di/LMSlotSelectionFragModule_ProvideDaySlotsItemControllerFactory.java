/*
 * Produces a DaySlotsItemController by asking the module for one built around a Context. The
 * Context is pulled from the Provider<Context> given to create or the constructor, and this
 * happens again on every get. Which Context that provider yields is up to whoever passed it in.
 */
package com.quadator.livementorship.di;

import android.content.Context;

import com.quadator.livementorship.epoxy_models.DaySlotsItemController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMSlotSelectionFragModule_ProvideDaySlotsItemControllerFactory implements Factory<DaySlotsItemController> {
  private final LMSlotSelectionFragModule module;

  private final Provider<Context> contextProvider;

  public LMSlotSelectionFragModule_ProvideDaySlotsItemControllerFactory(
      LMSlotSelectionFragModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaySlotsItemController get() {
    // contextProvider.get runs before the module is called, so a failing context provider stops
    // the controller from being built.
    return provideDaySlotsItemController(module, contextProvider.get());
  }

  public static DaySlotsItemController provideDaySlotsItemController(
      LMSlotSelectionFragModule instance, Context context) {
    // A null controller from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDaySlotsItemController(context));
  }

  public static LMSlotSelectionFragModule_ProvideDaySlotsItemControllerFactory create(LMSlotSelectionFragModule module, Provider<Context> contextProvider) {
    return new LMSlotSelectionFragModule_ProvideDaySlotsItemControllerFactory(module, contextProvider);
  }
}

/*
 * Produces a DaySlotsItemControllerV2 from the module. get first pulls a Context from the stored
 * Provider<Context> and then passes it to the module's provideDaySlotsItemController. Both steps
 * repeat on every get, so the module decides whether controllers are shared. create and the
 * constructor only store their arguments and build nothing.
 */
package com.quadator.livementorship.di;

import android.content.Context;

import com.quadator.livementorship.v2.epoxy.DaySlotsItemControllerV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMSlotSelectionV2FragModule_ProvideDaySlotsItemControllerFactory implements Factory<DaySlotsItemControllerV2> {
  private final LMSlotSelectionV2FragModule module;

  private final Provider<Context> contextProvider;

  public LMSlotSelectionV2FragModule_ProvideDaySlotsItemControllerFactory(
      LMSlotSelectionV2FragModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaySlotsItemControllerV2 get() {
    // The context provider is consulted before the module, so an error from it keeps the module
    // from being called at all.
    return provideDaySlotsItemController(module, contextProvider.get());
  }

  public static DaySlotsItemControllerV2 provideDaySlotsItemController(
      LMSlotSelectionV2FragModule instance, Context context) {
    // A null controller from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDaySlotsItemController(context));
  }

  public static LMSlotSelectionV2FragModule_ProvideDaySlotsItemControllerFactory create(LMSlotSelectionV2FragModule module, Provider<Context> contextProvider) {
    return new LMSlotSelectionV2FragModule_ProvideDaySlotsItemControllerFactory(module, contextProvider);
  }
}

/*
 * Derives a Context from the slot-booking fragment by passing it to
 * LMPFreeSessionBookSlotBsFragModule.providesContext. This Context can feed the booking controller
 * factory, whose only dependency is a Context.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.di;

import android.content.Context;

import com.quadator.unacademyhome.lmp.freesessionbooking.ui.LMPFreeSessionBookSlotBsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMPFreeSessionBookSlotBsFragModule_ProvidesContextFactory implements Factory<Context> {
  private final LMPFreeSessionBookSlotBsFragModule module;

  private final Provider<LMPFreeSessionBookSlotBsFragment> fragmentProvider;

  public LMPFreeSessionBookSlotBsFragModule_ProvidesContextFactory(
      LMPFreeSessionBookSlotBsFragModule module,
      Provider<LMPFreeSessionBookSlotBsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched from its provider on each call, so the Context reflects the fragment
    // instance current at that moment.
    return providesContext(module, fragmentProvider.get());
  }

  public static Context providesContext(LMPFreeSessionBookSlotBsFragModule instance,
      LMPFreeSessionBookSlotBsFragment fragment) {
    // If the module returns null, for example when the fragment yields no Context,
    // checkNotNullFromProvides throws NullPointerException immediately.
    return Preconditions.checkNotNullFromProvides(instance.providesContext(fragment));
  }

  public static LMPFreeSessionBookSlotBsFragModule_ProvidesContextFactory create(LMPFreeSessionBookSlotBsFragModule module, Provider<LMPFreeSessionBookSlotBsFragment> fragmentProvider) {
    return new LMPFreeSessionBookSlotBsFragModule_ProvidesContextFactory(module, fragmentProvider);
  }
}

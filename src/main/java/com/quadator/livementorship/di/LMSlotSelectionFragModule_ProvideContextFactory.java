/*
 * Produces the Android Context for the slot-selection screen. On each get it first pulls an
 * LMSlotSelectionFragment from its provider, then passes that fragment to the module's
 * provideContext. The fragment is resolved only when get runs, not when create or the constructor
 * stores the provider. The static provideContext lets a caller that already holds a fragment skip
 * the provider.
 */
package com.quadator.livementorship.di;

import android.content.Context;

import com.quadator.livementorship.ui.LMSlotSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMSlotSelectionFragModule_ProvideContextFactory implements Factory<Context> {
  private final LMSlotSelectionFragModule module;

  private final Provider<LMSlotSelectionFragment> lMSlotSelectionFragmentProvider;

  public LMSlotSelectionFragModule_ProvideContextFactory(LMSlotSelectionFragModule module,
      Provider<LMSlotSelectionFragment> lMSlotSelectionFragmentProvider) {
    this.module = module;
    this.lMSlotSelectionFragmentProvider = lMSlotSelectionFragmentProvider;
  }

  @Override
  public Context get() {
    // The provider is read here, at call time, so the fragment used is whatever the provider
    // yields at that moment.
    return provideContext(module, lMSlotSelectionFragmentProvider.get());
  }

  public static Context provideContext(LMSlotSelectionFragModule instance,
      LMSlotSelectionFragment lMSlotSelectionFragment) {
    // A null Context from the module throws a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(lMSlotSelectionFragment));
  }

  public static LMSlotSelectionFragModule_ProvideContextFactory create(LMSlotSelectionFragModule module, Provider<LMSlotSelectionFragment> lMSlotSelectionFragmentProvider) {
    return new LMSlotSelectionFragModule_ProvideContextFactory(module, lMSlotSelectionFragmentProvider);
  }
}

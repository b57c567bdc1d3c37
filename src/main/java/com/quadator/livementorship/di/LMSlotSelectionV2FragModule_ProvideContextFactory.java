/*
 * Produces the Android Context for the second slot-selection screen. On each get it pulls an
 * LMSlotSelectionFragmentV2 from the stored provider and passes it to the module's provideContext.
 * The fragment is looked up lazily at get time, not at construction. The static provideContext
 * serves callers that already hold the fragment. A null result is rejected before it is returned.
 */
package com.quadator.livementorship.di;

import android.content.Context;

import com.quadator.livementorship.v2.fragment.LMSlotSelectionFragmentV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LMSlotSelectionV2FragModule_ProvideContextFactory implements Factory<Context> {
  private final LMSlotSelectionV2FragModule module;

  private final Provider<LMSlotSelectionFragmentV2> lMSlotSelectionFragmentProvider;

  public LMSlotSelectionV2FragModule_ProvideContextFactory(LMSlotSelectionV2FragModule module,
      Provider<LMSlotSelectionFragmentV2> lMSlotSelectionFragmentProvider) {
    this.module = module;
    this.lMSlotSelectionFragmentProvider = lMSlotSelectionFragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched fresh from its provider on each call, so repeated get calls may see
    // different fragments if the provider yields them.
    return provideContext(module, lMSlotSelectionFragmentProvider.get());
  }

  public static Context provideContext(LMSlotSelectionV2FragModule instance,
      LMSlotSelectionFragmentV2 lMSlotSelectionFragmentV2) {
    // checkNotNullFromProvides throws a NullPointerException if provideContext returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(lMSlotSelectionFragmentV2));
  }

  public static LMSlotSelectionV2FragModule_ProvideContextFactory create(LMSlotSelectionV2FragModule module, Provider<LMSlotSelectionFragmentV2> lMSlotSelectionFragmentProvider) {
    return new LMSlotSelectionV2FragModule_ProvideContextFactory(module, lMSlotSelectionFragmentProvider);
  }
}

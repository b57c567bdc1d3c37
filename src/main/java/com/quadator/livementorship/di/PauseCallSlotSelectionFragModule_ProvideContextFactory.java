/*
 * Supplies an android Context obtained by PauseCallSlotSelectionFragModule.provideContext from an
 * LMPauseCallSlotSelectionFragment. get resolves the fragment provider on every call and routes it
 * through the static helper, so the module's result always passes a null check before it is
 * returned.
 */
package com.quadator.livementorship.di;

import android.content.Context;

import com.quadator.livementorship.ui.LMPauseCallSlotSelectionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PauseCallSlotSelectionFragModule_ProvideContextFactory implements Factory<Context> {
  private final PauseCallSlotSelectionFragModule module;

  private final Provider<LMPauseCallSlotSelectionFragment> lMPauseCallSlotSelectionFragmentProvider;

  public PauseCallSlotSelectionFragModule_ProvideContextFactory(
      PauseCallSlotSelectionFragModule module,
      Provider<LMPauseCallSlotSelectionFragment> lMPauseCallSlotSelectionFragmentProvider) {
    this.module = module;
    this.lMPauseCallSlotSelectionFragmentProvider = lMPauseCallSlotSelectionFragmentProvider;
  }

  /**
   * Not cached, so the fragment is resolved and the module consulted on every request.
   */
  @Override
  public Context get() {
    return provideContext(module, lMPauseCallSlotSelectionFragmentProvider.get());
  }

  /**
   * Throws NullPointerException if the module produces null. Direct callers can pass the fragment
   * without a provider.
   */
  public static Context provideContext(PauseCallSlotSelectionFragModule instance,
      LMPauseCallSlotSelectionFragment lMPauseCallSlotSelectionFragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(lMPauseCallSlotSelectionFragment));
  }

  /**
   * Stores the module and provider only; the fragment is not requested until get.
   */
  public static PauseCallSlotSelectionFragModule_ProvideContextFactory create(PauseCallSlotSelectionFragModule module, Provider<LMPauseCallSlotSelectionFragment> lMPauseCallSlotSelectionFragmentProvider) {
    return new PauseCallSlotSelectionFragModule_ProvideContextFactory(module, lMPauseCallSlotSelectionFragmentProvider);
  }
}

/*
 * Gives Dagger a Context taken from OfflineCentreDetailFragment by way of the module's
 * provideContext method. Each get() fetches the fragment from its provider, hands it to the
 * module, and rejects a null result.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import android.content.Context;

import com.quadator.presubscription.offlineCentre.ui.OfflineCentreDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreDetailFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final OfflineCentreDetailFragmentModule module;

  private final Provider<OfflineCentreDetailFragment> fragmentProvider;

  public OfflineCentreDetailFragmentModule_ProvideContextFactory(
      OfflineCentreDetailFragmentModule module,
      Provider<OfflineCentreDetailFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is looked up on every call, so the Context comes from whatever fragment the
    // provider holds at that moment.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(OfflineCentreDetailFragmentModule instance,
      OfflineCentreDetailFragment fragment) {
    // A null Context from the module becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static OfflineCentreDetailFragmentModule_ProvideContextFactory create(OfflineCentreDetailFragmentModule module, Provider<OfflineCentreDetailFragment> fragmentProvider) {
    return new OfflineCentreDetailFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}

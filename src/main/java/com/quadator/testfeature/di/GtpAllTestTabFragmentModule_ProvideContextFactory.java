/*
 * Supplies a Context for the Gtp all-test tab by asking GtpAllTestTabFragmentModule to derive it
 * from a GtpAllTestTabFragment. Every get() re-reads the fragment provider and calls the module
 * again.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.ui.GtpAllTestTabFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpAllTestTabFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final GtpAllTestTabFragmentModule module;

  private final Provider<GtpAllTestTabFragment> fragmentProvider;

  public GtpAllTestTabFragmentModule_ProvideContextFactory(GtpAllTestTabFragmentModule module,
      Provider<GtpAllTestTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(GtpAllTestTabFragmentModule instance,
      GtpAllTestTabFragment fragment) {
    // A null result throws NullPointerException, so any consumer of this Context can rely on it
    // being non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static GtpAllTestTabFragmentModule_ProvideContextFactory create(GtpAllTestTabFragmentModule module, Provider<GtpAllTestTabFragment> fragmentProvider) {
    return new GtpAllTestTabFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}

/*
 * Supplies the Context for the Gtp test-series list screen, obtained by
 * GtpTestSeriesListFragmentModule from a GtpTestSeriesListFragment. get() fetches the fragment
 * anew on each call.
 */
package com.quadator.testfeature.di;

import android.content.Context;

import com.quadator.testfeature.ui.GtpTestSeriesListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpTestSeriesListFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final GtpTestSeriesListFragmentModule module;

  private final Provider<GtpTestSeriesListFragment> fragmentProvider;

  public GtpTestSeriesListFragmentModule_ProvideContextFactory(
      GtpTestSeriesListFragmentModule module,
      Provider<GtpTestSeriesListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment provider is consulted here rather than in the constructor, so building this
    // factory does not require a fragment yet.
    return provideContext(module, fragmentProvider.get());
  }

  public static Context provideContext(GtpTestSeriesListFragmentModule instance,
      GtpTestSeriesListFragment fragment) {
    // A null Context from the module fails with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }

  public static GtpTestSeriesListFragmentModule_ProvideContextFactory create(GtpTestSeriesListFragmentModule module, Provider<GtpTestSeriesListFragment> fragmentProvider) {
    return new GtpTestSeriesListFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }
}

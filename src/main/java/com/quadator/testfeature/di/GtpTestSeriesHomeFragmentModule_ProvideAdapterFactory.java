/*
 * Supplies the GtpTestSeriesTabAdapter for the Gtp test-series home screen. get() takes a
 * GtpTestSeriesHomeFragment from its provider and lets GtpTestSeriesHomeFragmentModule build the
 * adapter from it. Each call runs the module method again, so results of repeated get() calls are
 * not shared here.
 */
package com.quadator.testfeature.di;

import com.quadator.testfeature.adapter.GtpTestSeriesTabAdapter;
import com.quadator.testfeature.ui.GtpTestSeriesHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GtpTestSeriesHomeFragmentModule_ProvideAdapterFactory implements Factory<GtpTestSeriesTabAdapter> {
  private final GtpTestSeriesHomeFragmentModule module;

  private final Provider<GtpTestSeriesHomeFragment> fragmentProvider;

  public GtpTestSeriesHomeFragmentModule_ProvideAdapterFactory(
      GtpTestSeriesHomeFragmentModule module,
      Provider<GtpTestSeriesHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GtpTestSeriesTabAdapter get() {
    return provideAdapter(module, fragmentProvider.get());
  }

  public static GtpTestSeriesTabAdapter provideAdapter(GtpTestSeriesHomeFragmentModule instance,
      GtpTestSeriesHomeFragment fragment) {
    // Rejects a null adapter with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(fragment));
  }

  /**
   * Only stores the module and provider; the fragment is not requested until get().
   */
  public static GtpTestSeriesHomeFragmentModule_ProvideAdapterFactory create(GtpTestSeriesHomeFragmentModule module, Provider<GtpTestSeriesHomeFragment> fragmentProvider) {
    return new GtpTestSeriesHomeFragmentModule_ProvideAdapterFactory(module, fragmentProvider);
  }
}

/*
 * Supplies the StickyHeaderLinearLayoutManager for the centre detail screen from a Context. get()
 * takes the Context from its provider, passes it to the module's provides method, and rejects a
 * null result.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import android.content.Context;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreDetailFragmentModule_ProvidesCentreDetailStickyHeaderLayoutManagerFactory implements Factory<StickyHeaderLinearLayoutManager> {
  private final OfflineCentreDetailFragmentModule module;

  private final Provider<Context> contextProvider;

  public OfflineCentreDetailFragmentModule_ProvidesCentreDetailStickyHeaderLayoutManagerFactory(
      OfflineCentreDetailFragmentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StickyHeaderLinearLayoutManager get() {
    // A fresh Context lookup happens on each call; nothing is cached here.
    return providesCentreDetailStickyHeaderLayoutManager(module, contextProvider.get());
  }

  public static StickyHeaderLinearLayoutManager providesCentreDetailStickyHeaderLayoutManager(
      OfflineCentreDetailFragmentModule instance, Context context) {
    // Whether each call yields a new layout manager is decided by the module method; this class
    // only checks for null.
    return Preconditions.checkNotNullFromProvides(instance.providesCentreDetailStickyHeaderLayoutManager(context));
  }

  /**
   * Only stores the module and provider; building the factory does not touch any Context.
   */
  public static OfflineCentreDetailFragmentModule_ProvidesCentreDetailStickyHeaderLayoutManagerFactory create(OfflineCentreDetailFragmentModule module, Provider<Context> contextProvider) {
    return new OfflineCentreDetailFragmentModule_ProvidesCentreDetailStickyHeaderLayoutManagerFactory(module, contextProvider);
  }
}

/*
 * Builds the StickyHeaderLinearLayoutManager for the city list by passing an
 * OfflineCentreGLOCityListFragment to OfflineCentreGLOCityListFragmentModule. The factory keeps
 * the module and a provider of the fragment. Each get() first resolves the fragment from that
 * provider, then hands it to the static method. That method asks the module for the layout manager
 * and rejects a null result.
 */
package com.quadator.consumption.setup.offlineCentre.di;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;
import com.quadator.consumption.setup.offlineCentre.ui.OfflineCentreGLOCityListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreGLOCityListFragmentModule_ProvidesOfflineGloCityStickyHeaderLinearLayoutManagerFactory implements Factory<StickyHeaderLinearLayoutManager> {
  private final OfflineCentreGLOCityListFragmentModule module;

  /**
   * The fragment is fetched only when get() runs, not when the factory is built.
   */
  private final Provider<OfflineCentreGLOCityListFragment> fragmentProvider;

  public OfflineCentreGLOCityListFragmentModule_ProvidesOfflineGloCityStickyHeaderLinearLayoutManagerFactory(
      OfflineCentreGLOCityListFragmentModule module,
      Provider<OfflineCentreGLOCityListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StickyHeaderLinearLayoutManager get() {
    return providesOfflineGloCityStickyHeaderLinearLayoutManager(module, fragmentProvider.get());
  }

  public static StickyHeaderLinearLayoutManager providesOfflineGloCityStickyHeaderLinearLayoutManager(
      OfflineCentreGLOCityListFragmentModule module, OfflineCentreGLOCityListFragment fragment) {
    // Throws a NullPointerException if the module's method returns null for the given fragment.
    return Preconditions.checkNotNullFromProvides(module.providesOfflineGloCityStickyHeaderLinearLayoutManager(fragment));
  }

  public static OfflineCentreGLOCityListFragmentModule_ProvidesOfflineGloCityStickyHeaderLinearLayoutManagerFactory create(OfflineCentreGLOCityListFragmentModule module, Provider<OfflineCentreGLOCityListFragment> fragmentProvider) {
    return new OfflineCentreGLOCityListFragmentModule_ProvidesOfflineGloCityStickyHeaderLinearLayoutManagerFactory(module, fragmentProvider);
  }
}

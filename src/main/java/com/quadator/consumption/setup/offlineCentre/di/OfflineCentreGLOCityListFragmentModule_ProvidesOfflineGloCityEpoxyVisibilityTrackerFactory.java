/*
 * Supplies an EpoxyVisibilityTracker to the dependency graph by calling
 * OfflineCentreGLOCityListFragmentModule. Each get() goes through the static method, which asks
 * the module for the tracker and fails on null. No instance is kept here, so each call reaches the
 * module again.
 */
package com.quadator.consumption.setup.offlineCentre.di;

import com.airbnb.epoxy.EpoxyVisibilityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreGLOCityListFragmentModule_ProvidesOfflineGloCityEpoxyVisibilityTrackerFactory implements Factory<EpoxyVisibilityTracker> {
  private final OfflineCentreGLOCityListFragmentModule module;

  public OfflineCentreGLOCityListFragmentModule_ProvidesOfflineGloCityEpoxyVisibilityTrackerFactory(
      OfflineCentreGLOCityListFragmentModule module) {
    this.module = module;
  }

  @Override
  public EpoxyVisibilityTracker get() {
    return providesOfflineGloCityEpoxyVisibilityTracker(module);
  }

  public static EpoxyVisibilityTracker providesOfflineGloCityEpoxyVisibilityTracker(
      OfflineCentreGLOCityListFragmentModule module) {
    // A null return from the module throws a NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNullFromProvides(module.providesOfflineGloCityEpoxyVisibilityTracker());
  }

  public static OfflineCentreGLOCityListFragmentModule_ProvidesOfflineGloCityEpoxyVisibilityTrackerFactory create(OfflineCentreGLOCityListFragmentModule module) {
    return new OfflineCentreGLOCityListFragmentModule_ProvidesOfflineGloCityEpoxyVisibilityTrackerFactory(module);
  }
}

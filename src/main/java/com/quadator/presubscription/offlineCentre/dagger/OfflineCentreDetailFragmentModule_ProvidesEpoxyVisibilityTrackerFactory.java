/*
 * Supplies an EpoxyVisibilityTracker from the detail fragment module. It is the only factory here
 * with no provider inputs: get() just calls the module method and null-checks the result.
 */
package com.quadator.presubscription.offlineCentre.dagger;

import com.airbnb.epoxy.EpoxyVisibilityTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineCentreDetailFragmentModule_ProvidesEpoxyVisibilityTrackerFactory implements Factory<EpoxyVisibilityTracker> {
  private final OfflineCentreDetailFragmentModule module;

  public OfflineCentreDetailFragmentModule_ProvidesEpoxyVisibilityTrackerFactory(
      OfflineCentreDetailFragmentModule module) {
    this.module = module;
  }

  @Override
  public EpoxyVisibilityTracker get() {
    // With no dependencies, each call goes straight to the module.
    return providesEpoxyVisibilityTracker(module);
  }

  public static EpoxyVisibilityTracker providesEpoxyVisibilityTracker(
      OfflineCentreDetailFragmentModule instance) {
    // A null tracker from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesEpoxyVisibilityTracker());
  }

  public static OfflineCentreDetailFragmentModule_ProvidesEpoxyVisibilityTrackerFactory create(OfflineCentreDetailFragmentModule module) {
    return new OfflineCentreDetailFragmentModule_ProvidesEpoxyVisibilityTrackerFactory(module);
  }
}

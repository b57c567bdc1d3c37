/*
 * Supplies IconsWatchTimeAnalyticsManager by calling providesIconsAnalyticsManager on the held
 * AnalyticsModule with no other inputs. get() delegates to the static method, which throws a
 * NullPointerException if the module returns null, so a null manager never reaches the caller.
 */
package com.quadator.consumption.unacademyapp.segment.dagger;

import com.quadator.consumption.analyticsmodule.IconsWatchTimeAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesIconsAnalyticsManagerFactory implements Factory<IconsWatchTimeAnalyticsManager> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesIconsAnalyticsManagerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public IconsWatchTimeAnalyticsManager get() {
    return providesIconsAnalyticsManager(module);
  }

  public static IconsWatchTimeAnalyticsManager providesIconsAnalyticsManager(
      AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIconsAnalyticsManager());
  }

  /**
   * Builds the factory around one module. The module itself is called only later, at get().
   */
  public static AnalyticsModule_ProvidesIconsAnalyticsManagerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesIconsAnalyticsManagerFactory(module);
  }
}

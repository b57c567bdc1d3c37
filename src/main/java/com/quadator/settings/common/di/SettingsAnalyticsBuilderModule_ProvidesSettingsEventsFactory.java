/*
 * Supplies SettingsEvents to the dependency graph. It obtains an IAnalyticsManager from its
 * provider and hands it to the module's providesSettingsEvents method.
 */
package com.quadator.settings.common.di;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.settings.common.analytics.SettingsEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsAnalyticsBuilderModule_ProvidesSettingsEventsFactory implements Factory<SettingsEvents> {
  private final SettingsAnalyticsBuilderModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public SettingsAnalyticsBuilderModule_ProvidesSettingsEventsFactory(
      SettingsAnalyticsBuilderModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SettingsEvents get() {
    // A manager is requested from the provider on every get call. Whether that yields a shared
    // instance depends on how the provider itself is bound.
    return providesSettingsEvents(module, analyticsManagerProvider.get());
  }

  public static SettingsEvents providesSettingsEvents(SettingsAnalyticsBuilderModule instance,
      IAnalyticsManager analyticsManager) {
    // Throws NullPointerException if the module returns null, so a value returned from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsEvents(analyticsManager));
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static SettingsAnalyticsBuilderModule_ProvidesSettingsEventsFactory create(SettingsAnalyticsBuilderModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new SettingsAnalyticsBuilderModule_ProvidesSettingsEventsFactory(module, analyticsManagerProvider);
  }
}

/*
 * Supplies EducatorProfileEvents by fetching an IAnalyticsManager from its provider and handing it
 * to the module's providesEducatorProfileEvents. Each get() repeats both steps, so this class
 * holds no instance between calls. A null from the module fails with NullPointerException instead
 * of flowing into injection.
 */
package com.quadator.educatorprofile.dagger;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.educatorprofile.event.EducatorProfileEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EducatorProfileAnalyticsBuilderModule_ProvidesEducatorProfileEventsFactory implements Factory<EducatorProfileEvents> {
  private final EducatorProfileAnalyticsBuilderModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public EducatorProfileAnalyticsBuilderModule_ProvidesEducatorProfileEventsFactory(
      EducatorProfileAnalyticsBuilderModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EducatorProfileEvents get() {
    return providesEducatorProfileEvents(module, analyticsManagerProvider.get());
  }

  /**
   * Lets callers that already hold an IAnalyticsManager skip the provider, while applying the same
   * null check as get().
   */
  public static EducatorProfileEvents providesEducatorProfileEvents(
      EducatorProfileAnalyticsBuilderModule module, IAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(module.providesEducatorProfileEvents(analyticsManager));
  }

  public static EducatorProfileAnalyticsBuilderModule_ProvidesEducatorProfileEventsFactory create(EducatorProfileAnalyticsBuilderModule module, Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new EducatorProfileAnalyticsBuilderModule_ProvidesEducatorProfileEventsFactory(module, analyticsManagerProvider);
  }
}

/*
 * Builds CrashCourseEvents by passing an IAnalyticsManager to
 * CrashCourseEventsBuilderModule.provideCrashCourseEvents. get resolves the analytics manager
 * provider on every call and forwards it through the static method, which rejects null. No
 * instance is retained, so repeated get calls each invoke the module again.
 */
package com.quadator.crashcourse.di;

import dagger.internal.Factory;
import com.quadator.consumption.analyticsmodule.IAnalyticsManager;
import com.quadator.crashcourse.events.CrashCourseEvents;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrashCourseEventsBuilderModule_ProvideCrashCourseEventsFactory implements Factory<CrashCourseEvents> {
  /**
   * The receiver of every provideCrashCourseEvents call.
   */
  private final CrashCourseEventsBuilderModule module;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public CrashCourseEventsBuilderModule_ProvideCrashCourseEventsFactory(
      CrashCourseEventsBuilderModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CrashCourseEvents get() {
    // The analytics manager is fetched afresh here on each call rather than once at construction.
    return provideCrashCourseEvents(module, analyticsManagerProvider.get());
  }

  public static CrashCourseEvents provideCrashCourseEvents(CrashCourseEventsBuilderModule instance,
      IAnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashCourseEvents(analyticsManager));
  }


  /**
   * Static equivalent of the constructor.
   */
  public static CrashCourseEventsBuilderModule_ProvideCrashCourseEventsFactory create(
      CrashCourseEventsBuilderModule module,
      Provider<IAnalyticsManager> analyticsManagerProvider) {

    return new CrashCourseEventsBuilderModule_ProvideCrashCourseEventsFactory(module, analyticsManagerProvider);

  }
}

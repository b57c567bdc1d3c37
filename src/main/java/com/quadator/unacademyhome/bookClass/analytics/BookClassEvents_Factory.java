/*
 * Supplies BookClassEvents instances for Dagger injection, building each one from an
 * IAnalyticsManager that it pulls from the held provider at the moment get() is called.
 */
package com.quadator.unacademyhome.bookClass.analytics;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BookClassEvents_Factory implements Factory<BookClassEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public BookClassEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BookClassEvents get() {
    // Queries the provider again on every call and caches nothing, so each get() builds a new
    // BookClassEvents.
    return newInstance(analyticsManagerProvider.get());
  }

  public static BookClassEvents_Factory create(
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new BookClassEvents_Factory(analyticsManagerProvider);
  }

  public static BookClassEvents newInstance(IAnalyticsManager analyticsManager) {
    return new BookClassEvents(analyticsManager);
  }
}

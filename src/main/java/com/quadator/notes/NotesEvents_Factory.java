/*
 * Supplies NotesEvents objects built around an analytics manager. get asks the stored provider for
 * the manager and passes it to newInstance, which calls the NotesEvents constructor.
 */
package com.quadator.notes;

import com.quadator.consumption.analyticsmodule.IAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesEvents_Factory implements Factory<NotesEvents> {
  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public NotesEvents_Factory(Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NotesEvents get() {
    // A new NotesEvents is created on every call; nothing is cached in this class.
    return newInstance(analyticsManagerProvider.get());
  }

  public static NotesEvents_Factory create(Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new NotesEvents_Factory(analyticsManagerProvider);
  }

  public static NotesEvents newInstance(IAnalyticsManager analyticsManager) {
    return new NotesEvents(analyticsManager);
  }
}

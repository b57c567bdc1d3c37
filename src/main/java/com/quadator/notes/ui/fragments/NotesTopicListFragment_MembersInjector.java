/*
 * Holds five providers for a NotesTopicListFragment, with the same types and order as the list
 * fragment's injector. Two static setters put a resolved NotesViewModel and NotesEvents into the
 * fragment's fields. The two setters work independently and can run in either order.
 */
package com.quadator.notes.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.events.NotesEvents;
import com.quadator.notes.viewmodel.NotesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesTopicListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<NotesViewModel> notesViewModelProvider;

  private final Provider<NotesEvents> notesEventsProvider;

  /**
   * Only copies provider references; none is asked for a value, so no view model or events object
   * is built at this point.
   */
  public NotesTopicListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<NotesViewModel> notesViewModelProvider,
      Provider<NotesEvents> notesEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.notesViewModelProvider = notesViewModelProvider;
    this.notesEventsProvider = notesEventsProvider;
  }

  public static void injectNotesViewModel(NotesTopicListFragment instance,
      NotesViewModel notesViewModel) {
    // This direct assignment has no checks, so the fragment's notesViewModel field must stay
    // accessible from this package.
    instance.notesViewModel = notesViewModel;
  }

  public static void injectNotesEvents(NotesTopicListFragment instance, NotesEvents notesEvents) {
    // Overwrites any earlier events reference; passing null leaves the field null.
    instance.notesEvents = notesEvents;
  }
}

/*
 * Gives NotesTopicListFragment a NotesViewModel and NotesEvents through two static methods that
 * assign fields on a given fragment. The constructor holds four providers, one each for those two
 * types and two more for other types, and the inject methods take resolved values rather than
 * providers.
 */
package com.quadator.notes.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.notes.NotesEvents;
import com.quadator.notes.NotesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesTopicListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<NotesViewModel> notesViewModelProvider;

  private final Provider<NotesEvents> notesEventsProvider;

  public NotesTopicListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<NotesViewModel> notesViewModelProvider, Provider<NotesEvents> notesEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.notesViewModelProvider = notesViewModelProvider;
    this.notesEventsProvider = notesEventsProvider;
  }

  public static void injectNotesViewModel(NotesTopicListFragment instance,
      NotesViewModel notesViewModel) {
    // The field is written directly, so it must not be private, and the value replaces any earlier
    // one without a null check.
    instance.notesViewModel = notesViewModel;
  }

  public static void injectNotesEvents(NotesTopicListFragment instance, NotesEvents notesEvents) {
    instance.notesEvents = notesEvents;
  }
}

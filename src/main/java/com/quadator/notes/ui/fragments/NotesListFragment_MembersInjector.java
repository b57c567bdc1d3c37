/*
 * Keeps five providers for a NotesListFragment, with the notes view model and notes events last.
 * Two static setters write a resolved NotesViewModel or NotesEvents directly into the fragment's
 * fields. The setters take values, not providers, so the caller decides when each object is
 * obtained.
 */
package com.quadator.notes.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.events.NotesEvents;
import com.quadator.notes.viewmodel.NotesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<NotesViewModel> notesViewModelProvider;

  private final Provider<NotesEvents> notesEventsProvider;

  /**
   * Stores the providers as passed; a null provider is not rejected, and no provider is called
   * here.
   */
  public NotesListFragment_MembersInjector(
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

  public static void injectNotesViewModel(NotesListFragment instance,
      NotesViewModel notesViewModel) {
    // This is a plain field write, so notesViewModel in NotesListFragment must remain visible to
    // this package.
    instance.notesViewModel = notesViewModel;
  }

  public static void injectNotesEvents(NotesListFragment instance, NotesEvents notesEvents) {
    // A repeated call replaces the earlier NotesEvents reference, and null is stored as is.
    instance.notesEvents = notesEvents;
  }
}

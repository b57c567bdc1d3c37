/*
 * Wires NotesListFragment's view model, navigation and events fields. The constructor stores five
 * providers, but the injecting itself is done by the static methods, which take a fragment and a
 * value already obtained and assign it with no checks. Each method sets only its own field, so the
 * three are independent of order.
 */
package com.quadator.notes.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.notes.NotesEvents;
import com.quadator.notes.NotesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesListFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<NotesViewModel> notesViewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<NotesEvents> notesEventsProvider;

  public NotesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<NotesViewModel> notesViewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<NotesEvents> notesEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.notesViewModelProvider = notesViewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.notesEventsProvider = notesEventsProvider;
  }

  public static void injectNotesViewModel(NotesListFragment instance, NotesViewModel notesViewModel) {
    // notesViewModel must be visible within com.quadator.notes.ui, and a null argument is stored
    // as null.
    instance.notesViewModel = notesViewModel;
  }

  public static void injectNavigationInterface(NotesListFragment instance,
      NavigationInterface navigationInterface) {
    // Overwrites the fragment's navigation field; if it is called again with another object, the
    // later one is kept.
    instance.navigationInterface = navigationInterface;
  }

  public static void injectNotesEvents(NotesListFragment instance, NotesEvents notesEvents) {
    // The events object follows the same pattern: it is written directly and there is no null
    // check.
    instance.notesEvents = notesEvents;
  }
}

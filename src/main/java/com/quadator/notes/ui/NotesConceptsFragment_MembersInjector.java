/*
 * Gives NotesConceptsFragment its view model, navigation and events objects by writing them
 * straight into the fragment's fields. The constructor stores five providers, while the static
 * inject methods take values that are already resolved, so a caller first gets a value and then
 * passes it along with the fragment. Each inject method sets only its own field, so they can run
 * in any order.
 */
package com.quadator.notes.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.notes.NotesEvents;
import com.quadator.notes.NotesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesConceptsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<NotesViewModel> notesViewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<NotesEvents> notesEventsProvider;

  public NotesConceptsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<NotesViewModel> notesViewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<NotesEvents> notesEventsProvider) {
    // Providers are stored exactly as passed, and a null provider is not rejected here.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.notesViewModelProvider = notesViewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.notesEventsProvider = notesEventsProvider;
  }

  /**
   * Each inject method writes straight to a field of the fragment. That field must stay visible
   * within com.quadator.notes.ui.
   */
  public static void injectNotesViewModel(NotesConceptsFragment instance,
      NotesViewModel notesViewModel) {
    instance.notesViewModel = notesViewModel;
  }

  public static void injectNavigationInterface(NotesConceptsFragment instance,
      NavigationInterface navigationInterface) {
    // Overwrites any earlier value with no null check, so a null argument is stored as null.
    instance.navigationInterface = navigationInterface;
  }

  public static void injectNotesEvents(NotesConceptsFragment instance, NotesEvents notesEvents) {
    // Same direct write for the events object; if it is called twice, only the second value is
    // kept.
    instance.notesEvents = notesEvents;
  }
}

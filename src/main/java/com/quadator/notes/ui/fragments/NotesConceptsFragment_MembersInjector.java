/*
 * Gathers six providers for a NotesConceptsFragment, three for the base services shared with the
 * other fragment injectors and three for notes-specific dependencies. Three static setters each
 * place one resolved value, the view model, the navigation interface or the notes events, into the
 * fragment's fields. Each setter is independent, so they can run in any order, and each later call
 * replaces the previous value.
 */
package com.quadator.notes.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.events.NotesEvents;
import com.quadator.notes.viewmodel.NotesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesConceptsFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<NotesViewModel> notesViewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  /**
   * The NotesEvents type here is the same one the list, topic list, welcome and buy sheet
   * injectors hold, so a change to that type affects all of them.
   */
  private final Provider<NotesEvents> notesEventsProvider;

  /**
   * Only copies references into the final fields; no provider is called, so no dependency is built
   * when this object is created.
   */
  public NotesConceptsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<NotesViewModel> notesViewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<NotesEvents> notesEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.notesViewModelProvider = notesViewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.notesEventsProvider = notesEventsProvider;
  }

  public static void injectNotesViewModel(NotesConceptsFragment instance,
      NotesViewModel notesViewModel) {
    // This is a plain assignment without a null check; the fragment's notesViewModel field has to
    // stay accessible from this package.
    instance.notesViewModel = notesViewModel;
  }

  public static void injectNavigationInterface(NotesConceptsFragment instance,
      NavigationInterface navigationInterface) {
    // The parameter is named navigationInterface, while the buy sheet's injector calls the same
    // type navigationHelper; each setter writes only its own class's field.
    instance.navigationInterface = navigationInterface;
  }

  public static void injectNotesEvents(NotesConceptsFragment instance, NotesEvents notesEvents) {
    instance.notesEvents = notesEvents;
  }
}

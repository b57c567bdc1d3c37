/*
 * Keeps six providers for a NotesWelcomeFragment, three for the shared base services and three for
 * a shared preference store, a notes view model and notes events. Three static setters each write
 * one resolved value into the matching fragment field, and each later call replaces the previous
 * one. The fragment's field for the view model is named viewModel, not notesViewModel as in the
 * list fragments, so each setter names its own class's field.
 */
package com.quadator.notes.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.events.NotesEvents;
import com.quadator.notes.viewmodel.NotesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesWelcomeFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  /**
   * This provider has NotesViewModel as its type, the same type the list, topic list and concepts
   * injectors use, even though it is named viewModelProvider.
   */
  private final Provider<NotesViewModel> viewModelProvider;

  private final Provider<NotesEvents> notesEventsProvider;

  /**
   * Stores all six providers without calling them or checking for null.
   */
  public NotesWelcomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider,
      Provider<NotesViewModel> viewModelProvider,
      Provider<NotesEvents> notesEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
    this.viewModelProvider = viewModelProvider;
    this.notesEventsProvider = notesEventsProvider;
  }

  public static void injectAppSharedPreference(NotesWelcomeFragment instance,
      AppSharedPreference appSharedPreference) {
    // This is a plain assignment, so appSharedPreference in NotesWelcomeFragment must stay visible
    // to this package.
    instance.appSharedPreference = appSharedPreference;
  }

  public static void injectViewModel(NotesWelcomeFragment instance, NotesViewModel viewModel) {
    // Writes the view model without a null check; the field must stay non-private, or this line
    // fails to compile.
    instance.viewModel = viewModel;
  }

  public static void injectNotesEvents(NotesWelcomeFragment instance, NotesEvents notesEvents) {
    instance.notesEvents = notesEvents;
  }
}

/*
 * Keeps six providers, one for each dependency of a NotesActivity, and exposes static setters that
 * place a resolved NotesViewModel or AppSharedPreference into the activity's fields. The setters
 * take the finished value, not a provider, so the caller decides when that value is created.
 * Calling a setter again overwrites the earlier reference.
 */
package com.quadator.notes.ui.activity;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.screenshot.ScreenShotEventEmitter;
import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.viewmodel.NotesViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  /**
   * Typed with Long, so the trace provider passed in must be parameterized with Long exactly; a
   * provider with another type argument does not match this constructor.
   */
  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider;

  private final Provider<NotesViewModel> notesViewModelProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  /**
   * Stores each provider unchanged; a javax.inject Provider yields an instance only when its get
   * method is called, so building this object creates none of the dependencies.
   */
  public NotesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<ScreenShotEventEmitter> screenShotEventEmitterProvider,
      Provider<NotesViewModel> notesViewModelProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.screenShotEventEmitterProvider = screenShotEventEmitterProvider;
    this.notesViewModelProvider = notesViewModelProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  public static void injectNotesViewModel(NotesActivity instance, NotesViewModel notesViewModel) {
    // This is a plain field write with no checks, so the activity's notesViewModel field must stay
    // reachable from this package.
    instance.notesViewModel = notesViewModel;
  }

  public static void injectAppSharedPreference(NotesActivity instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }
}

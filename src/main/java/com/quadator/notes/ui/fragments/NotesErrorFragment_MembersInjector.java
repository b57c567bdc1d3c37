/*
 * Holds providers for a NotesErrorFragment and offers static setters for its two screen-specific
 * parts: a NotesErrorViewModel and a NotesErrorController. The controller sits beside the view
 * model as a separate field, so both must be set before code in the fragment that reads them. Each
 * setter assigns the given object directly and replaces any earlier one.
 */
package com.quadator.notes.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.epoxy.controller.NotesErrorController;
import com.quadator.notes.viewmodel.NotesErrorViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesErrorFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<NotesErrorViewModel> viewModelProvider;

  /**
   * Provides the epoxy controller for the error screen, stored next to the view model provider.
   */
  private final Provider<NotesErrorController> epoxyControllerProvider;

  public NotesErrorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<NotesErrorViewModel> viewModelProvider,
      Provider<NotesErrorController> epoxyControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static void injectViewModel(NotesErrorFragment instance, NotesErrorViewModel viewModel) {
    // This direct field write requires NotesErrorFragment.viewModel to remain visible to this
    // package; null is stored unchanged.
    instance.viewModel = viewModel;
  }

  public static void injectEpoxyController(NotesErrorFragment instance,
      NotesErrorController epoxyController) {
    // Sets epoxyController only; nothing here links it to the view model.
    instance.epoxyController = epoxyController;
  }
}

/*
 * Gives NotesErrorFragment its view model and Epoxy controller by direct field assignment. The
 * constructor keeps four providers as final fields, while injectViewModel and
 * injectEpoxyController each take a fragment and a ready value, set one field and return. Neither
 * method checks for null, and neither depends on the other.
 */
package com.quadator.notes.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.notes.NotesErrorViewModel;
import com.quadator.notes.controller.NotesErrorController;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesErrorFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<NotesErrorViewModel> viewModelProvider;

  private final Provider<NotesErrorController> epoxyControllerProvider;

  public NotesErrorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<NotesErrorViewModel> viewModelProvider,
      Provider<NotesErrorController> epoxyControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.epoxyControllerProvider = epoxyControllerProvider;
  }

  public static void injectViewModel(NotesErrorFragment instance, NotesErrorViewModel viewModel) {
    // viewModel must stay visible within com.quadator.notes.ui for this assignment to compile.
    instance.viewModel = viewModel;
  }

  public static void injectEpoxyController(NotesErrorFragment instance,
      NotesErrorController epoxyController) {
    // A second call replaces the controller set by the first.
    instance.epoxyController = epoxyController;
  }
}

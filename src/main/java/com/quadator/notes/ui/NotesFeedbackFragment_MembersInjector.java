/*
 * Fills NotesFeedbackFragment's view model, navigation and feedback controller fields. The
 * constructor records five providers as final fields, and each of the three static inject methods
 * takes the fragment and a value resolved by the caller and assigns it to the matching field. The
 * methods share no state with each other or with the providers, so they can run in any order and
 * any number of times, with the last call winning.
 */
package com.quadator.notes.ui;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.notes.NotesFeedbackViewModel;
import com.quadator.notes.controller.NotesFeedbackController;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesFeedbackFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<NotesFeedbackViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<NotesFeedbackController> feedbackControllerProvider;

  public NotesFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<NotesFeedbackViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<NotesFeedbackController> feedbackControllerProvider) {
    // Providers are kept exactly as passed, so a null one is not caught when the object is built.
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.feedbackControllerProvider = feedbackControllerProvider;
  }

  public static void injectViewModel(NotesFeedbackFragment instance,
      NotesFeedbackViewModel viewModel) {
    // This is a direct write with no null check, and the fragment holds the new view model as soon
    // as the method returns.
    instance.viewModel = viewModel;
  }

  /**
   * Direct assignment, so navigationInterface must stay visible within com.quadator.notes.ui.
   */
  public static void injectNavigationInterface(NotesFeedbackFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectFeedbackController(NotesFeedbackFragment instance,
      NotesFeedbackController feedbackController) {
    // Replaces the controller field, and any earlier controller is no longer held by the fragment.
    instance.feedbackController = feedbackController;
  }
}

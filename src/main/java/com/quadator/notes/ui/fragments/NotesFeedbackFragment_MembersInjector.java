/*
 * Holds six providers for a NotesFeedbackFragment, three for the shared base services and three
 * for the screen: a feedback view model, a navigation interface and a feedback epoxy controller.
 * Three static setters each take one resolved object and write it straight into the matching
 * fragment field. The setters do not depend on each other, so any order works, and each call
 * replaces the earlier reference. Every target field must stay non-private and visible to this
 * package.
 */
package com.quadator.notes.ui.fragments;

import com.quadator.consumption.basestylemodule.analyticsbasecomponents.UserTraceAnalytics;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.core.performance.AppPerformanceTraceInterface;
import com.quadator.notes.epoxy.controller.NotesFeedbackController;
import com.quadator.notes.viewmodel.NotesFeedbackViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NotesFeedbackFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserTraceAnalytics> userTraceAnalyticsProvider;

  private final Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider;

  private final Provider<NotesFeedbackViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  /**
   * Supplies the NotesFeedbackController, the epoxy controller type used for this screen.
   */
  private final Provider<NotesFeedbackController> feedbackControllerProvider;

  /**
   * Keeps each provider unchanged and calls none of them, so building this object creates no view
   * model, navigation helper or controller.
   */
  public NotesFeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserTraceAnalytics> userTraceAnalyticsProvider,
      Provider<AppPerformanceTraceInterface<Long>> appPerformanceTracesProvider,
      Provider<NotesFeedbackViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<NotesFeedbackController> feedbackControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.userTraceAnalyticsProvider = userTraceAnalyticsProvider;
    this.appPerformanceTracesProvider = appPerformanceTracesProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.feedbackControllerProvider = feedbackControllerProvider;
  }

  public static void injectViewModel(NotesFeedbackFragment instance,
      NotesFeedbackViewModel viewModel) {
    // Accepts null without complaint and stores it, leaving viewModel null for later readers.
    instance.viewModel = viewModel;
  }

  public static void injectNavigationInterface(NotesFeedbackFragment instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectFeedbackController(NotesFeedbackFragment instance,
      NotesFeedbackController feedbackController) {
    // Writes only the controller field; nothing in this method connects the controller to the view
    // model.
    instance.feedbackController = feedbackController;
  }
}

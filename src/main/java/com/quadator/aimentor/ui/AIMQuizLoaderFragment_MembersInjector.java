/*
 * Stores providers for the quiz loader fragment's three dependencies. Static setters place an
 * already-obtained value into AIMQuizLoaderFragment's fields by direct assignment, so those fields
 * must be visible within this package.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.viewmodel.AimViewModel;
import com.quadator.aimentor.viewmodel.QuizModeViewModel;

import javax.inject.Provider;

public final class AIMQuizLoaderFragment_MembersInjector {
  private final Provider<QuizModeViewModel> viewModelProvider;

  private final Provider<AimViewModel> aimViewModelProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  public AIMQuizLoaderFragment_MembersInjector(Provider<QuizModeViewModel> viewModelProvider,
      Provider<AimViewModel> aimViewModelProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider) {
    // The constructor only keeps the providers and calls get() on none of them, so creating this
    // object builds no view model.
    this.viewModelProvider = viewModelProvider;
    this.aimViewModelProvider = aimViewModelProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
  }

  public static void injectViewModel(AIMQuizLoaderFragment instance,
      QuizModeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAimViewModel(AIMQuizLoaderFragment instance,
      AimViewModel aimViewModel) {
    instance.aimViewModel = aimViewModel;
  }

  public static void injectAiMentorEvents(AIMQuizLoaderFragment instance,
      AIMentorEvents aiMentorEvents) {
    // Calling it again replaces the earlier value.
    instance.aiMentorEvents = aiMentorEvents;
  }
}

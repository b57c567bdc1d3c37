/*
 * Stores providers for the controller, view model and events of ReviewFurtherFeedBackFragmentBS
 * and supplies a static setter for each, which assigns the passed value straight to that field of
 * the given instance.
 */
package com.quadator.askadoubt.ui.fragments.doubtsolution;

import com.quadator.askadoubt.epoxy.controllers.solution.ReviewFurtherFeedbackController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;

import javax.inject.Provider;

public final class ReviewFurtherFeedBackFragmentBS_MembersInjector {
  private final Provider<ReviewFurtherFeedbackController> controllerProvider;

  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  /**
   * Unlike the AadDoubtSolutionFragment and FeedbackOptionsFragment injectors, this one takes only
   * the three providers whose types match its setters.
   */
  public ReviewFurtherFeedBackFragmentBS_MembersInjector(
      Provider<ReviewFurtherFeedbackController> controllerProvider,
      Provider<AadViewModel> viewModelProvider, Provider<AskADoubtEvents> eventsProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventsProvider = eventsProvider;
  }

  public static void injectController(ReviewFurtherFeedBackFragmentBS instance,
      ReviewFurtherFeedbackController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(ReviewFurtherFeedBackFragmentBS instance,
      AadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * A second call replaces the stored events object; a null instance raises NullPointerException.
   */
  public static void injectEvents(ReviewFurtherFeedBackFragmentBS instance,
      AskADoubtEvents events) {
    instance.events = events;
  }
}

/*
 * Holds providers for an AadViewModel, an AskADoubtEvents object and an
 * AadClassDoubtsFeedbackController, and offers static setters that each write one supplied value
 * straight into a field of an AadClassDoubtsFeedbackBS instance. The three setters touch separate
 * fields, so they can run in any order.
 */
package com.quadator.askadoubt.ui.fragments.classdoubts;

import com.quadator.askadoubt.epoxy.controllers.classdoubts.feedback.AadClassDoubtsFeedbackController;
import com.quadator.askadoubt.event.AskADoubtEvents;
import com.quadator.askadoubt.viewmodel.AadViewModel;

import javax.inject.Provider;

public final class AadClassDoubtsFeedbackBS_MembersInjector {
  private final Provider<AadViewModel> viewModelProvider;

  private final Provider<AskADoubtEvents> eventsProvider;

  private final Provider<AadClassDoubtsFeedbackController> controllerProvider;

  public AadClassDoubtsFeedbackBS_MembersInjector(Provider<AadViewModel> viewModelProvider,
      Provider<AskADoubtEvents> eventsProvider,
      Provider<AadClassDoubtsFeedbackController> controllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventsProvider = eventsProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Assigns with no null check, so a null argument is stored as is. The target field must stay
   * reachable from this package, or this write will not compile.
   */
  public static void injectViewModel(AadClassDoubtsFeedbackBS instance, AadViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEvents(AadClassDoubtsFeedbackBS instance, AskADoubtEvents events) {
    instance.events = events;
  }

  public static void injectController(AadClassDoubtsFeedbackBS instance,
      AadClassDoubtsFeedbackController controller) {
    instance.controller = controller;
  }
}

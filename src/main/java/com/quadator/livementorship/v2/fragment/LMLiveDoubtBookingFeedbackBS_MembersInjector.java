/*
 * Sets the feedback bottom sheet's controller and slot-selection view model fields from outside
 * that class. The constructor only keeps one provider per dependency. Each static method writes a
 * supplied object straight onto a supplied instance.
 */
package com.quadator.livementorship.v2.fragment;

import com.quadator.livementorship.epoxy_models.LMLiveDoubtBookingFeedbackController;
import com.quadator.livementorship.v2.viewModels.LMSlotSelectionViewModel;

import javax.inject.Provider;

public final class LMLiveDoubtBookingFeedbackBS_MembersInjector {
  private final Provider<LMLiveDoubtBookingFeedbackController> controllerProvider;

  private final Provider<LMSlotSelectionViewModel> lmSlotSelectionViewModelProvider;

  /**
   * Stores both providers without calling them, so no controller or view model is built when this
   * object is created.
   */
  public LMLiveDoubtBookingFeedbackBS_MembersInjector(
      Provider<LMLiveDoubtBookingFeedbackController> controllerProvider,
      Provider<LMSlotSelectionViewModel> lmSlotSelectionViewModelProvider) {
    this.controllerProvider = controllerProvider;
    this.lmSlotSelectionViewModelProvider = lmSlotSelectionViewModelProvider;
  }

  /**
   * Overwrites whatever the field held before; a null argument leaves the field null.
   */
  public static void injectController(LMLiveDoubtBookingFeedbackBS instance,
      LMLiveDoubtBookingFeedbackController controller) {
    instance.controller = controller;
  }

  public static void injectLmSlotSelectionViewModel(LMLiveDoubtBookingFeedbackBS instance,
      LMSlotSelectionViewModel lmSlotSelectionViewModel) {
    instance.lmSlotSelectionViewModel = lmSlotSelectionViewModel;
  }
}

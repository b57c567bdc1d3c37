/*
 * Offers static setters that put FreeTrialEvents and a FreeTrialFeedbackViewModel into a
 * FreeTrialFeedbackBottomSheet, and keeps providers for those same two types. Unlike the fragment
 * injectors here, it holds no Android injector provider. Each setter assigns one field and nothing
 * else.
 */
package com.quadator.unacademyhome.feedback.fragment;

import com.quadator.unacademyhome.feedback.FreeTrialFeedbackViewModel;
import com.quadator.unacademyhome.presubscription.events.FreeTrialEvents;

import javax.inject.Provider;

public final class FreeTrialFeedbackBottomSheet_MembersInjector {
  private final Provider<FreeTrialEvents> freeTrialEventsProvider;

  private final Provider<FreeTrialFeedbackViewModel> freeTrialFeedbackViewModelProvider;

  public FreeTrialFeedbackBottomSheet_MembersInjector(
      Provider<FreeTrialEvents> freeTrialEventsProvider,
      Provider<FreeTrialFeedbackViewModel> freeTrialFeedbackViewModelProvider) {
    this.freeTrialEventsProvider = freeTrialEventsProvider;
    this.freeTrialFeedbackViewModelProvider = freeTrialFeedbackViewModelProvider;
  }

  public static void injectFreeTrialEvents(FreeTrialFeedbackBottomSheet instance,
      FreeTrialEvents freeTrialEvents) {
    instance.freeTrialEvents = freeTrialEvents;
  }

  /**
   * The bottom sheet's field is named freeTrialFeedbackViewModel rather than viewModel, so this
   * setter targets that name.
   */
  public static void injectFreeTrialFeedbackViewModel(FreeTrialFeedbackBottomSheet instance,
      FreeTrialFeedbackViewModel freeTrialFeedbackViewModel) {
    instance.freeTrialFeedbackViewModel = freeTrialFeedbackViewModel;
  }
}

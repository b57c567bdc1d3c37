/*
 * Stores providers for PlannerClassSummariseBottomSheet's AimViewModel and AIMentorEvents, and
 * sets each one on a given sheet through its own static method by plain field assignment.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.viewmodel.AimViewModel;

import javax.inject.Provider;

public final class PlannerClassSummariseBottomSheet_MembersInjector {
  private final Provider<AimViewModel> viewModelProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  public PlannerClassSummariseBottomSheet_MembersInjector(Provider<AimViewModel> viewModelProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
  }

  public static void injectViewModel(PlannerClassSummariseBottomSheet instance,
      AimViewModel viewModel) {
    // Needs no instance of this class. The passed view model replaces whatever the field held, and
    // null is accepted without a check.
    instance.viewModel = viewModel;
  }

  public static void injectAiMentorEvents(PlannerClassSummariseBottomSheet instance,
      AIMentorEvents aiMentorEvents) {
    instance.aiMentorEvents = aiMentorEvents;
  }
}

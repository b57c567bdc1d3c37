/*
 * Keeps providers for FeedBackBottomSheetFragment's AimViewModel and AIMentorEvents, and sets
 * either one on a given bottom sheet by direct field assignment in a static method.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.viewmodel.AimViewModel;

import javax.inject.Provider;

public final class FeedBackBottomSheetFragment_MembersInjector {
  private final Provider<AimViewModel> viewModelProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  public FeedBackBottomSheetFragment_MembersInjector(Provider<AimViewModel> viewModelProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider) {
    // Providers are only stored here, and no dependency is created until something calls get() on
    // one of them.
    this.viewModelProvider = viewModelProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
  }

  public static void injectViewModel(FeedBackBottomSheetFragment instance,
      AimViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAiMentorEvents(FeedBackBottomSheetFragment instance,
      AIMentorEvents aiMentorEvents) {
    instance.aiMentorEvents = aiMentorEvents;
  }
}

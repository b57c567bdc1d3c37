/*
 * Keeps providers for TestAnalysisBottomSheet's AimViewModel and AIMentorEvents, with static
 * methods that each assign one passed value to the matching field of the sheet.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.viewmodel.AimViewModel;

import javax.inject.Provider;

public final class TestAnalysisBottomSheet_MembersInjector {
  private final Provider<AimViewModel> viewModelProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  public TestAnalysisBottomSheet_MembersInjector(Provider<AimViewModel> viewModelProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
  }

  public static void injectViewModel(TestAnalysisBottomSheet instance, AimViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAiMentorEvents(TestAnalysisBottomSheet instance,
      AIMentorEvents aiMentorEvents) {
    // Writes only aiMentorEvents, so it and injectViewModel can be called in either order.
    instance.aiMentorEvents = aiMentorEvents;
  }
}

/*
 * Holds providers for TestPageBottomSheet's AimViewModel and AIMentorEvents, and writes either
 * value into the sheet through a static method that assigns the field directly.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.viewmodel.AimViewModel;

import javax.inject.Provider;

public final class TestPageBottomSheet_MembersInjector {
  private final Provider<AimViewModel> viewModelProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  public TestPageBottomSheet_MembersInjector(Provider<AimViewModel> viewModelProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider) {
    // The constructor calls get() on neither provider, so no view model or events object is
    // created along with the injector.
    this.viewModelProvider = viewModelProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
  }

  public static void injectViewModel(TestPageBottomSheet instance, AimViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAiMentorEvents(TestPageBottomSheet instance,
      AIMentorEvents aiMentorEvents) {
    instance.aiMentorEvents = aiMentorEvents;
  }
}

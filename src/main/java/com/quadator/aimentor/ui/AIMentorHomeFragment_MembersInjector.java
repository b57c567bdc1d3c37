/*
 * Keeps providers for AIMentorHomeFragment's view model and event helper, and writes either value
 * into the fragment through a static method that assigns the field directly.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.viewmodel.AimViewModel;

import javax.inject.Provider;

public final class AIMentorHomeFragment_MembersInjector {
  private final Provider<AimViewModel> viewModelProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  public AIMentorHomeFragment_MembersInjector(Provider<AimViewModel> viewModelProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
  }

  /**
   * Works on any AIMentorHomeFragment instance without needing an object of this class, and stores
   * the given value as is, null included.
   */
  public static void injectViewModel(AIMentorHomeFragment instance, AimViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAiMentorEvents(AIMentorHomeFragment instance,
      AIMentorEvents aiMentorEvents) {
    instance.aiMentorEvents = aiMentorEvents;
  }
}

/*
 * Keeps providers for AIMentorProfileFragment's AimViewModel and AIMentorEvents, and offers static
 * methods that each write one passed value into the matching fragment field.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.viewmodel.AimViewModel;

import javax.inject.Provider;

public final class AIMentorProfileFragment_MembersInjector {
  private final Provider<AimViewModel> viewModelProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  public AIMentorProfileFragment_MembersInjector(Provider<AimViewModel> viewModelProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
  }

  public static void injectViewModel(AIMentorProfileFragment instance, AimViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Independent of injectViewModel, since each writes its own field, so the two may be called in
   * either order and a repeat call overwrites the earlier value.
   */
  public static void injectAiMentorEvents(AIMentorProfileFragment instance,
      AIMentorEvents aiMentorEvents) {
    instance.aiMentorEvents = aiMentorEvents;
  }
}

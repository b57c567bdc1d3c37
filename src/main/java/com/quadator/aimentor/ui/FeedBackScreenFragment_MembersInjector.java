/*
 * Keeps providers for FeedBackScreenFragment's dependencies, and offers static methods that write
 * a ready value into its aimViewModel or aiMentorEvents field.
 */
package com.quadator.aimentor.ui;

import com.quadator.aimentor.events.AIMentorEvents;
import com.quadator.aimentor.viewmodel.AimViewModel;

import javax.inject.Provider;

public final class FeedBackScreenFragment_MembersInjector {
  private final Provider<AimViewModel> aimViewModelProvider;

  private final Provider<AIMentorEvents> aiMentorEventsProvider;

  public FeedBackScreenFragment_MembersInjector(Provider<AimViewModel> aimViewModelProvider,
      Provider<AIMentorEvents> aiMentorEventsProvider) {
    this.aimViewModelProvider = aimViewModelProvider;
    this.aiMentorEventsProvider = aiMentorEventsProvider;
  }

  public static void injectAimViewModel(FeedBackScreenFragment instance,
      AimViewModel aimViewModel) {
    // The fragment field written here is named aimViewModel, so renaming it on the fragment breaks
    // this assignment.
    instance.aimViewModel = aimViewModel;
  }

  public static void injectAiMentorEvents(FeedBackScreenFragment instance,
      AIMentorEvents aiMentorEvents) {
    instance.aiMentorEvents = aiMentorEvents;
  }
}

/*
 * Stores providers for the view model and events of MentorshipSettingsBSFragment, and sets each on
 * the fragment through its own static method, one field per call.
 */
package com.quadator.livementorship.ui;

import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import javax.inject.Provider;

public final class MentorshipSettingsBSFragment_MembersInjector {
  private final Provider<LMViewModel> lmViewModelProvider;

  private final Provider<LMEvents> lmEventsProvider;

  public MentorshipSettingsBSFragment_MembersInjector(Provider<LMViewModel> lmViewModelProvider,
      Provider<LMEvents> lmEventsProvider) {
    this.lmViewModelProvider = lmViewModelProvider;
    this.lmEventsProvider = lmEventsProvider;
  }

  /**
   * No null check is made, so passing null leaves lmViewModel null on the fragment.
   */
  public static void injectLmViewModel(MentorshipSettingsBSFragment instance,
      LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  public static void injectLmEvents(MentorshipSettingsBSFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }
}

/*
 * Puts a view model and an events object into the sessions exhausted dialog through two static
 * setters, each a single field write; the class instance only holds the two matching providers.
 */
package com.quadator.livementorship.ui;

import com.quadator.livementorship.event.LMEvents;
import com.quadator.livementorship.viewmodels.LMViewModel;

import javax.inject.Provider;

public final class LMSessionsExhaustedDialogFragment_MembersInjector {
  private final Provider<LMViewModel> lmViewModelProvider;

  private final Provider<LMEvents> lmEventsProvider;

  /**
   * Stores both providers without resolving or checking them.
   */
  public LMSessionsExhaustedDialogFragment_MembersInjector(Provider<LMViewModel> lmViewModelProvider,
      Provider<LMEvents> lmEventsProvider) {
    this.lmViewModelProvider = lmViewModelProvider;
    this.lmEventsProvider = lmEventsProvider;
  }

  public static void injectLmViewModel(LMSessionsExhaustedDialogFragment instance,
      LMViewModel lmViewModel) {
    instance.lmViewModel = lmViewModel;
  }

  public static void injectLmEvents(LMSessionsExhaustedDialogFragment instance, LMEvents lmEvents) {
    instance.lmEvents = lmEvents;
  }
}

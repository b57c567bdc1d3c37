/*
 * Gives a CreditsHistoryFragment its history controller, history view model and credits home
 * events by writing each value straight into the fragment's field. The constructor only stores the
 * four providers. Each static method is independent of any instance and of the others, so the
 * three can be called in any order.
 */
package com.quadator.profile.credit.fragments;

import com.quadator.profile.credit.epoxy.controller.CreditsHistoryController;
import com.quadator.profile.credit.event.CreditsHomeEvents;
import com.quadator.profile.credit.viewmodel.CreditsHistoryViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreditsHistoryFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CreditsHistoryController> historyControllerProvider;

  private final Provider<CreditsHistoryViewModel> historyViewModelProvider;

  private final Provider<CreditsHomeEvents> creditsRewardHomeEventsProvider;

  /**
   * The providers are stored as given; none is called here, so no dependency is created at
   * construction.
   */
  public CreditsHistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreditsHistoryController> historyControllerProvider,
      Provider<CreditsHistoryViewModel> historyViewModelProvider,
      Provider<CreditsHomeEvents> creditsRewardHomeEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.historyControllerProvider = historyControllerProvider;
    this.historyViewModelProvider = historyViewModelProvider;
    this.creditsRewardHomeEventsProvider = creditsRewardHomeEventsProvider;
  }

  public static void injectHistoryController(CreditsHistoryFragment instance,
      CreditsHistoryController historyController) {
    // Plain field assignment: a null argument leaves the field null, and a later call replaces the
    // earlier value.
    instance.historyController = historyController;
  }

  public static void injectHistoryViewModel(CreditsHistoryFragment instance,
      CreditsHistoryViewModel historyViewModel) {
    // Writes the fragment's field directly, so it must be reachable from this package.
    instance.historyViewModel = historyViewModel;
  }

  public static void injectCreditsRewardHomeEvents(CreditsHistoryFragment instance,
      CreditsHomeEvents creditsRewardHomeEvents) {
    // The same CreditsHomeEvents type is also written into the home and reward fragments by their
    // own classes.
    instance.creditsRewardHomeEvents = creditsRewardHomeEvents;
  }
}

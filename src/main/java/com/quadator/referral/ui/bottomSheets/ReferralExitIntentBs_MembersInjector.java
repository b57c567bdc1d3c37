/*
 * Sets four dependencies of the exit-intent bottom sheet: a list controller, a view model, an
 * events object and a shared-preference wrapper. Each static inject method assigns one field
 * directly on an instance the caller passes in, so the methods can run in any order and none
 * depends on another. The constructor only keeps the four providers and never calls get() on them.
 */
package com.quadator.referral.ui.bottomSheets;

import com.quadator.consumption.databaseModule.preference.AppSharedPreference;
import com.quadator.referral.analytics.ReferralEvents;
import com.quadator.referral.epoxy.controller.ReferralExitIntentController;
import com.quadator.referral.viewmodel.ReferralExitIntentViewModel;

import javax.inject.Provider;

public final class ReferralExitIntentBs_MembersInjector {
  private final Provider<ReferralExitIntentController> controllerProvider;

  private final Provider<ReferralExitIntentViewModel> viewModelProvider;

  private final Provider<ReferralEvents> referralEventsProvider;

  private final Provider<AppSharedPreference> appSharedPreferenceProvider;

  public ReferralExitIntentBs_MembersInjector(
      Provider<ReferralExitIntentController> controllerProvider,
      Provider<ReferralExitIntentViewModel> viewModelProvider,
      Provider<ReferralEvents> referralEventsProvider,
      Provider<AppSharedPreference> appSharedPreferenceProvider) {
    this.controllerProvider = controllerProvider;
    this.viewModelProvider = viewModelProvider;
    this.referralEventsProvider = referralEventsProvider;
    this.appSharedPreferenceProvider = appSharedPreferenceProvider;
  }

  /**
   * Each inject method here assigns without checks, so a null argument is stored as is, and the
   * target fields must stay reachable from this package for the assignments to compile.
   */
  public static void injectController(ReferralExitIntentBs instance,
      ReferralExitIntentController controller) {
    instance.controller = controller;
  }

  public static void injectViewModel(ReferralExitIntentBs instance,
      ReferralExitIntentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectReferralEvents(ReferralExitIntentBs instance,
      ReferralEvents referralEvents) {
    instance.referralEvents = referralEvents;
  }

  public static void injectAppSharedPreference(ReferralExitIntentBs instance,
      AppSharedPreference appSharedPreference) {
    instance.appSharedPreference = appSharedPreference;
  }
}

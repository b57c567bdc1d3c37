/*
 * Supplies a CreditsRewardFragment with six values: its rewards view model, rewards controller,
 * special class navigation, general navigation interface, common events and credits home events.
 * The constructor stores seven providers and calls none of them. Each static method writes one
 * argument directly into the matching field of the given fragment, with no checks and no
 * dependence on the others, so they can run in any order and a repeated call simply replaces the
 * earlier value.
 */
package com.quadator.profile.credit.fragments;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.presubscription.api.interfaces.CommonEventsInterface;
import com.quadator.profile.credit.epoxy.controller.CreditsRewardController;
import com.quadator.profile.credit.event.CreditsHomeEvents;
import com.quadator.profile.credit.viewmodel.CreditsRewardsViewModel;
import com.quadator.specialclass.navigation.SpecialClassNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreditsRewardFragment_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CreditsRewardsViewModel> rewardsViewModelProvider;

  private final Provider<CreditsRewardController> rewardsControllerProvider;

  private final Provider<SpecialClassNavigation> specialClassNavigationProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<CommonEventsInterface> commonEventsProvider;

  private final Provider<CreditsHomeEvents> creditsRewardHomeEventsProvider;

  /**
   * Stores each provider as given; no provider is asked for a value here, so construction creates
   * no dependencies.
   */
  public CreditsRewardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CreditsRewardsViewModel> rewardsViewModelProvider,
      Provider<CreditsRewardController> rewardsControllerProvider,
      Provider<SpecialClassNavigation> specialClassNavigationProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<CommonEventsInterface> commonEventsProvider,
      Provider<CreditsHomeEvents> creditsRewardHomeEventsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.rewardsViewModelProvider = rewardsViewModelProvider;
    this.rewardsControllerProvider = rewardsControllerProvider;
    this.specialClassNavigationProvider = specialClassNavigationProvider;
    this.navigationProvider = navigationProvider;
    this.commonEventsProvider = commonEventsProvider;
    this.creditsRewardHomeEventsProvider = creditsRewardHomeEventsProvider;
  }

  public static void injectRewardsViewModel(CreditsRewardFragment instance,
      CreditsRewardsViewModel rewardsViewModel) {
    // Plain assignment into the fragment: a null view model is stored as null.
    instance.rewardsViewModel = rewardsViewModel;
  }

  public static void injectRewardsController(CreditsRewardFragment instance,
      CreditsRewardController rewardsController) {
    // Overwrites any controller the fragment already holds.
    instance.rewardsController = rewardsController;
  }

  public static void injectSpecialClassNavigation(CreditsRewardFragment instance,
      SpecialClassNavigation specialClassNavigation) {
    // SpecialClassNavigation is a separate type from NavigationInterface, so the two navigation
    // values go to different fields and cannot be swapped.
    instance.specialClassNavigation = specialClassNavigation;
  }

  public static void injectNavigation(CreditsRewardFragment instance,
      NavigationInterface navigation) {
    // Writes the NavigationInterface into the field named navigation, distinct from
    // specialClassNavigation set above.
    instance.navigation = navigation;
  }

  public static void injectCommonEvents(CreditsRewardFragment instance,
      CommonEventsInterface commonEvents) {
    // The fragment's commonEvents field must be reachable from this package for the write to
    // compile.
    instance.commonEvents = commonEvents;
  }

  public static void injectCreditsRewardHomeEvents(CreditsRewardFragment instance,
      CreditsHomeEvents creditsRewardHomeEvents) {
    // Takes the same CreditsHomeEvents type that the history and home fragments receive from their
    // own classes.
    instance.creditsRewardHomeEvents = creditsRewardHomeEvents;
  }
}

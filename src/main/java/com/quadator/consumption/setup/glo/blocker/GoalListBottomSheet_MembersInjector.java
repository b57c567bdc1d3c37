/*
 * Holds providers for a goal list bottom sheet's four dependencies and offers static setters that
 * write each dependency straight into the sheet's fields. The static inject methods need no
 * instance of this class, so callers can fill fields one at a time and in any order. Each one only
 * assigns the given object, so a null argument leaves that field null.
 */
package com.quadator.consumption.setup.glo.blocker;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.setup.glo.viewmodels.GLOBlockerViewModel;
import com.quadator.setup.api.SetupNavigation;

import javax.inject.Provider;

public final class GoalListBottomSheet_MembersInjector {
  private final Provider<GLOBlockerViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationProvider;

  private final Provider<SetupNavigation> setupNavigationProvider;

  private final Provider<GoalSubscriptionListController> goalSubscriptionListControllerProvider;

  /**
   * Stores the four providers in the order given; nothing is requested from them here.
   */
  public GoalListBottomSheet_MembersInjector(
      Provider<GLOBlockerViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationProvider,
      Provider<SetupNavigation> setupNavigationProvider,
      Provider<GoalSubscriptionListController> goalSubscriptionListControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigationProvider = navigationProvider;
    this.setupNavigationProvider = setupNavigationProvider;
    this.goalSubscriptionListControllerProvider = goalSubscriptionListControllerProvider;
  }

  /**
   * Plain assignment: calling this twice leaves the second view model in the field.
   */
  public static void injectViewModel(GoalListBottomSheet instance, GLOBlockerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigation(GoalListBottomSheet instance,
      NavigationInterface navigation) {
    instance.navigation = navigation;
  }

  public static void injectSetupNavigation(GoalListBottomSheet instance,
      SetupNavigation setupNavigation) {
    instance.setupNavigation = setupNavigation;
  }

  public static void injectGoalSubscriptionListController(GoalListBottomSheet instance,
      GoalSubscriptionListController goalSubscriptionListController) {
    instance.goalSubscriptionListController = goalSubscriptionListController;
  }
}

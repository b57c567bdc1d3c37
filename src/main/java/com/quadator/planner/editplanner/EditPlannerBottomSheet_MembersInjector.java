/*
 * Writes an EditPlannerViewModel, a NavigationInterface and a PlannerEvents straight into the
 * matching fields of an EditPlannerBottomSheet through static setters. The constructor keeps one
 * provider per field, while each setter takes a value the caller has already resolved.
 */
package com.quadator.planner.editplanner;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.planner.analytics.PlannerEvents;

import javax.inject.Provider;

public final class EditPlannerBottomSheet_MembersInjector {
  private final Provider<EditPlannerViewModel> viewModelProvider;

  private final Provider<NavigationInterface> navigationHelperProvider;

  private final Provider<PlannerEvents> plannerEventsProvider;

  public EditPlannerBottomSheet_MembersInjector(Provider<EditPlannerViewModel> viewModelProvider,
      Provider<NavigationInterface> navigationHelperProvider,
      Provider<PlannerEvents> plannerEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.plannerEventsProvider = plannerEventsProvider;
  }

  public static void injectViewModel(EditPlannerBottomSheet instance, EditPlannerViewModel viewModel) {
    // Direct field write, so the field must be visible from this package, and a null instance
    // throws NullPointerException.
    instance.viewModel = viewModel;
  }

  public static void injectNavigationHelper(EditPlannerBottomSheet instance,
      NavigationInterface navigationHelper) {
    // No null check: a null navigationHelper is stored as it is.
    instance.navigationHelper = navigationHelper;
  }

  public static void injectPlannerEvents(EditPlannerBottomSheet instance, PlannerEvents plannerEvents) {
    instance.plannerEvents = plannerEvents;
  }
}

/*
 * Sets a bottom-sheet fragment's view model, event tracker and controller fields from outside the
 * fragment. An instance keeps one Provider for each of the three fields. Each static inject method
 * writes one given value straight into one field of the fragment.
 */
package com.quadator.planner.declutterbottomsheet;

import com.quadator.planner.analytics.PlannerEvents;

import javax.inject.Provider;

public final class DeclutterBottomSheetFragment_MembersInjector {
  private final javax.inject.Provider<DeclutterBSViewModel> viewModelProvider;

  private final javax.inject.Provider<PlannerEvents> plannerEventsProvider;

  private final javax.inject.Provider<DeClutterBottomSheetController> controllerProvider;

  public DeclutterBottomSheetFragment_MembersInjector(
      javax.inject.Provider<DeclutterBSViewModel> viewModelProvider,
      javax.inject.Provider<PlannerEvents> plannerEventsProvider,
      javax.inject.Provider<DeClutterBottomSheetController> controllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.plannerEventsProvider = plannerEventsProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * The assignment writes the fragment's field directly, so that field must be visible from this
   * package. The value is stored as given, with no null check.
   */
  public static void injectViewModel(DeclutterBottomSheetFragment instance,
      DeclutterBSViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPlannerEvents(DeclutterBottomSheetFragment instance,
      PlannerEvents plannerEvents) {
    instance.plannerEvents = plannerEvents;
  }

  public static void injectController(DeclutterBottomSheetFragment instance,
      DeClutterBottomSheetController controller) {
    instance.controller = controller;
  }
}

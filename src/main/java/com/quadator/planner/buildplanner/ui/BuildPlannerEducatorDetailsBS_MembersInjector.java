/*
 * Writes a view model and an analytics-events object straight into the fields of a
 * BuildPlannerEducatorDetailsBS instance, with one static setter per field. The constructor only
 * keeps the two providers, and the static methods take ready values without reading them.
 */
package com.quadator.planner.buildplanner.ui;

import com.quadator.planner.buildplanner.analytics.BuildPlannerEducatorSearchEvents;
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerEducatorDetailsBSViewModel;

import javax.inject.Provider;

public final class BuildPlannerEducatorDetailsBS_MembersInjector {
  private final Provider<BuildPlannerEducatorDetailsBSViewModel> viewModelProvider;

  private final Provider<BuildPlannerEducatorSearchEvents> plannerEducatorClickEventsProvider;

  public BuildPlannerEducatorDetailsBS_MembersInjector(
      Provider<BuildPlannerEducatorDetailsBSViewModel> viewModelProvider,
      Provider<BuildPlannerEducatorSearchEvents> plannerEducatorClickEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.plannerEducatorClickEventsProvider = plannerEducatorClickEventsProvider;
  }

  /**
   * The field is assigned directly, so viewModel on BuildPlannerEducatorDetailsBS must stay
   * visible within this package; making it private or renaming it breaks this line at compile
   * time.
   */
  public static void injectViewModel(BuildPlannerEducatorDetailsBS instance,
      BuildPlannerEducatorDetailsBSViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Stores the events object as given, so a null argument is assigned without any check.
   */
  public static void injectPlannerEducatorClickEvents(BuildPlannerEducatorDetailsBS instance,
      BuildPlannerEducatorSearchEvents plannerEducatorClickEvents) {
    instance.plannerEducatorClickEvents = plannerEducatorClickEvents;
  }
}

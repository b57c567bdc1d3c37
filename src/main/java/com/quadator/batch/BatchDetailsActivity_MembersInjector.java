/*
 * Stores five providers for BatchDetailsActivity and offers four static setters, each copying one
 * argument into the matching activity field with no checks.
 */
package com.quadator.batch;

import com.quadator.batch.viewModel.BatchViewModel;
import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.planner.api.PlannerNavigation;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injector for BatchDetailsActivity. The activity fields written here must stay visible within
 * com.quadator.batch.
 */
public final class BatchDetailsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<PlannerNavigation> plannerNavigationProvider;

  /**
   * Only keeps the references in parameter order; nothing is created until some caller reads from
   * a provider.
   */
  public BatchDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationInterface> navigationInterfaceProvider,
      Provider<BatchViewModel> viewModelProvider, Provider<ColorUtils> colorUtilsProvider,
      Provider<PlannerNavigation> plannerNavigationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationInterfaceProvider = navigationInterfaceProvider;
    this.viewModelProvider = viewModelProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.plannerNavigationProvider = plannerNavigationProvider;
  }

  /**
   * Writes navigationInterface, not navigation as BatchDetailsFragment does, so renaming either
   * field means editing its own setter.
   */
  public static void injectNavigationInterface(BatchDetailsActivity instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  /**
   * BatchViewModel is also set on BatchDetailsFragment; activity and fragment hold one instance
   * only when the same object is passed to both setters.
   */
  public static void injectViewModel(BatchDetailsActivity instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectColorUtils(BatchDetailsActivity instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  /**
   * Among these injectors PlannerNavigation is set only on the activity; BatchDetailsFragment
   * receives no planner navigation.
   */
  public static void injectPlannerNavigation(BatchDetailsActivity instance,
      PlannerNavigation plannerNavigation) {
    instance.plannerNavigation = plannerNavigation;
  }
}

/*
 * Keeps Providers for the dependencies of BatchDetailsActivity and offers static setters that
 * write already-resolved values into the activity's fields. The constructor only stores the five
 * providers and calls none of them. Each inject method is independent of the stored providers and
 * of the others. The methods assign the activity's fields directly from another class, so those
 * fields must be visible within this package for the code to compile.
 */
package com.quadator.unacademyhome.batch;

import com.quadator.consumption.basestylemodule.navigation.NavigationInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.planner.api.PlannerNavigation;
import com.quadator.unacademyhome.batch.viewModel.BatchViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchDetailsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationInterface> navigationInterfaceProvider;

  private final Provider<BatchViewModel> viewModelProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<PlannerNavigation> plannerNavigationProvider;

  /**
   * No get call happens here, so building this object creates none of the dependencies; arguments
   * are not null-checked, so a null provider would only fail when something later resolves it.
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
   * Each setter overwrites its field unconditionally, null included; calling one twice keeps only
   * the last value.
   */
  public static void injectNavigationInterface(BatchDetailsActivity instance,
      NavigationInterface navigationInterface) {
    instance.navigationInterface = navigationInterface;
  }

  public static void injectViewModel(BatchDetailsActivity instance, BatchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectColorUtils(BatchDetailsActivity instance, ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  public static void injectPlannerNavigation(BatchDetailsActivity instance,
      PlannerNavigation plannerNavigation) {
    instance.plannerNavigation = plannerNavigation;
  }
}

/*
 * Stores providers for the batch group details activity and offers static methods that each write
 * one dependency straight into a field of that activity. Each inject method is independent of the
 * others and of the stored providers, so they can be called in any order.
 */
package com.quadator.platformbatches.view;

import com.quadator.batch.api.batches.BatchSessionBsInterface;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.planner.api.PlannerNavigation;
import com.quadator.platformbatches.viewmodel.BatchGroupDetailViewModel;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BatchGroupDetailsActivity_MembersInjector {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BatchGroupDetailViewModel> batchGroupDetailViewModelProvider;

  private final Provider<ColorUtils> colorUtilsProvider;

  private final Provider<PlannerNavigation> plannerNavigationProvider;

  private final Provider<BatchSessionBsInterface> batchSessionBsProvider;

  /**
   * Providers are kept as given and not called, so creating this object builds none of the
   * dependencies.
   */
  public BatchGroupDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BatchGroupDetailViewModel> batchGroupDetailViewModelProvider,
      Provider<ColorUtils> colorUtilsProvider, Provider<PlannerNavigation> plannerNavigationProvider,
      Provider<BatchSessionBsInterface> batchSessionBsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.batchGroupDetailViewModelProvider = batchGroupDetailViewModelProvider;
    this.colorUtilsProvider = colorUtilsProvider;
    this.plannerNavigationProvider = plannerNavigationProvider;
    this.batchSessionBsProvider = batchSessionBsProvider;
  }

  /**
   * Assigns the field with no null check; the activity field must be reachable from this package.
   */
  public static void injectBatchGroupDetailViewModel(BatchGroupDetailsActivity instance,
      BatchGroupDetailViewModel batchGroupDetailViewModel) {
    instance.batchGroupDetailViewModel = batchGroupDetailViewModel;
  }

  public static void injectColorUtils(BatchGroupDetailsActivity instance,
      ColorUtils colorUtils) {
    instance.colorUtils = colorUtils;
  }

  public static void injectPlannerNavigation(BatchGroupDetailsActivity instance,
      PlannerNavigation plannerNavigation) {
    instance.plannerNavigation = plannerNavigation;
  }

  /**
   * The parameter name batchSessionBs is used unchanged as the target field name.
   */
  public static void injectBatchSessionBs(BatchGroupDetailsActivity instance,
      BatchSessionBsInterface batchSessionBs) {
    instance.batchSessionBs = batchSessionBs;
  }
}

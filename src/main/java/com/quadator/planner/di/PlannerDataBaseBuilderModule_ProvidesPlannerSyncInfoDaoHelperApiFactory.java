/*
 * Supplies a PlannerSyncInfoDaoHelperApi from a PlannerSyncInfoDaoHelperInterface using the
 * module's providesPlannerSyncInfoDaoHelperApi. The helper is obtained at get() time and forwarded
 * through the static method, which refuses a null result. With the GetPlannerSyncInfoDaoHelper
 * factory as provider, one call goes from DAO to helper to API.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.database.PlannerSyncInfoDaoHelperApi;
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerDataBaseBuilderModule_ProvidesPlannerSyncInfoDaoHelperApiFactory implements Factory<PlannerSyncInfoDaoHelperApi> {
  private final PlannerDataBaseBuilderModule module;

  /**
   * Receives a helper interface, the type the GetPlannerSyncInfoDaoHelper factory yields.
   */
  private final Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider;

  public PlannerDataBaseBuilderModule_ProvidesPlannerSyncInfoDaoHelperApiFactory(
      PlannerDataBaseBuilderModule module,
      Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider) {
    this.module = module;
    this.plannerSyncInfoDaoHelperInterfaceProvider = plannerSyncInfoDaoHelperInterfaceProvider;
  }

  @Override
  public PlannerSyncInfoDaoHelperApi get() {
    // Helper resolution precedes the module call, and the provider decides whether the helper is
    // new or shared.
    return providesPlannerSyncInfoDaoHelperApi(module, plannerSyncInfoDaoHelperInterfaceProvider.get());
  }

  public static PlannerSyncInfoDaoHelperApi providesPlannerSyncInfoDaoHelperApi(
      PlannerDataBaseBuilderModule instance,
      PlannerSyncInfoDaoHelperInterface plannerSyncInfoDaoHelperInterface) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerSyncInfoDaoHelperApi(plannerSyncInfoDaoHelperInterface));
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static PlannerDataBaseBuilderModule_ProvidesPlannerSyncInfoDaoHelperApiFactory create(PlannerDataBaseBuilderModule module, Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider) {
    return new PlannerDataBaseBuilderModule_ProvidesPlannerSyncInfoDaoHelperApiFactory(module, plannerSyncInfoDaoHelperInterfaceProvider);
  }
}

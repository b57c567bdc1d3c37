/*
 * Produces a PlannerSyncInfoDaoHelperInterface from a PlannerSyncInfoDao through the module's
 * getPlannerSyncInfoDaoHelper. get() pulls the DAO from its provider and passes it to the static
 * method, which checks the module's result for null. The helper type matches the input of the
 * sync-info helper API factory.
 */
package com.quadator.planner.di;

import com.quadator.planner.database.dao.PlannerSyncInfoDao;
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerDataBaseBuilderModule_GetPlannerSyncInfoDaoHelperFactory implements Factory<PlannerSyncInfoDaoHelperInterface> {
  private final PlannerDataBaseBuilderModule module;

  private final Provider<PlannerSyncInfoDao> plannerSyncInfoDaoProvider;

  public PlannerDataBaseBuilderModule_GetPlannerSyncInfoDaoHelperFactory(
      PlannerDataBaseBuilderModule module,
      Provider<PlannerSyncInfoDao> plannerSyncInfoDaoProvider) {
    this.module = module;
    this.plannerSyncInfoDaoProvider = plannerSyncInfoDaoProvider;
  }

  @Override
  public PlannerSyncInfoDaoHelperInterface get() {
    // Each call asks the provider again, so the DAO instance used depends on that provider's own
    // scoping.
    return getPlannerSyncInfoDaoHelper(module, plannerSyncInfoDaoProvider.get());
  }

  /**
   * Lets a caller that already has a DAO build the helper directly, with the same null check.
   */
  public static PlannerSyncInfoDaoHelperInterface getPlannerSyncInfoDaoHelper(
      PlannerDataBaseBuilderModule instance, PlannerSyncInfoDao plannerSyncInfoDao) {
    return Preconditions.checkNotNullFromProvides(instance.getPlannerSyncInfoDaoHelper(plannerSyncInfoDao));
  }

  public static PlannerDataBaseBuilderModule_GetPlannerSyncInfoDaoHelperFactory create(PlannerDataBaseBuilderModule module, Provider<PlannerSyncInfoDao> plannerSyncInfoDaoProvider) {
    return new PlannerDataBaseBuilderModule_GetPlannerSyncInfoDaoHelperFactory(module, plannerSyncInfoDaoProvider);
  }
}

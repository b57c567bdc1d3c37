/*
 * Builds an ItemPopulationInfoDaoHelperInterface around an ItemPopulationInfoDao through
 * provideItemPopulationInfoDaoHelper on the database module. The DAO is requested lazily in get(),
 * the static method forwards it, and a null result is rejected. The helper it returns is what the
 * ItemPopulationInfoDaoHelperApi factory takes.
 */
package com.quadator.planner.di;

import com.quadator.planner.database.dao.ItemPopulationInfoDao;
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerDataBaseBuilderModule_ProvideItemPopulationInfoDaoHelperFactory implements Factory<ItemPopulationInfoDaoHelperInterface> {
  private final PlannerDataBaseBuilderModule module;

  /**
   * Stored as a provider rather than a DAO, so the DAO is obtained only when a helper is
   * requested.
   */
  private final Provider<ItemPopulationInfoDao> itemPopulationInfoDaoProvider;

  public PlannerDataBaseBuilderModule_ProvideItemPopulationInfoDaoHelperFactory(
      PlannerDataBaseBuilderModule module,
      Provider<ItemPopulationInfoDao> itemPopulationInfoDaoProvider) {
    this.module = module;
    this.itemPopulationInfoDaoProvider = itemPopulationInfoDaoProvider;
  }

  @Override
  public ItemPopulationInfoDaoHelperInterface get() {
    return provideItemPopulationInfoDaoHelper(module, itemPopulationInfoDaoProvider.get());
  }

  public static ItemPopulationInfoDaoHelperInterface provideItemPopulationInfoDaoHelper(
      PlannerDataBaseBuilderModule instance, ItemPopulationInfoDao itemPopulationInfoDao) {
    // NullPointerException here if the module returns null, so no null helper reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideItemPopulationInfoDaoHelper(itemPopulationInfoDao));
  }

  public static PlannerDataBaseBuilderModule_ProvideItemPopulationInfoDaoHelperFactory create(PlannerDataBaseBuilderModule module, Provider<ItemPopulationInfoDao> itemPopulationInfoDaoProvider) {
    return new PlannerDataBaseBuilderModule_ProvideItemPopulationInfoDaoHelperFactory(module, itemPopulationInfoDaoProvider);
  }
}

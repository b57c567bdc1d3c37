/*
 * Wraps a GenericPlannerItemDao into a GenericPlannerItemDaoHelperInterface using
 * PlannerDataBaseBuilderModule.getGenericPlannerItemDaoHelperInterface. The DAO comes from its
 * provider when get() is called and goes through the static helper, and a null return is converted
 * into an exception. The helper it yields is the input of the GenericPlannerItemDaoHelperApi
 * factory, so the two can be chained.
 */
package com.quadator.planner.di;

import com.quadator.planner.database.dao.GenericPlannerItemDao;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerDataBaseBuilderModule_GetGenericPlannerItemDaoHelperInterfaceFactory implements Factory<GenericPlannerItemDaoHelperInterface> {
  private final PlannerDataBaseBuilderModule module;

  /**
   * Read only inside get(); construction does not touch the DAO.
   */
  private final Provider<GenericPlannerItemDao> genericPlannerItemDaoProvider;

  public PlannerDataBaseBuilderModule_GetGenericPlannerItemDaoHelperInterfaceFactory(
      PlannerDataBaseBuilderModule module,
      Provider<GenericPlannerItemDao> genericPlannerItemDaoProvider) {
    this.module = module;
    this.genericPlannerItemDaoProvider = genericPlannerItemDaoProvider;
  }

  @Override
  public GenericPlannerItemDaoHelperInterface get() {
    return getGenericPlannerItemDaoHelperInterface(module, genericPlannerItemDaoProvider.get());
  }

  public static GenericPlannerItemDaoHelperInterface getGenericPlannerItemDaoHelperInterface(
      PlannerDataBaseBuilderModule instance, GenericPlannerItemDao genericPlannerItemDao) {
    // A null helper from the module triggers NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.getGenericPlannerItemDaoHelperInterface(genericPlannerItemDao));
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static PlannerDataBaseBuilderModule_GetGenericPlannerItemDaoHelperInterfaceFactory create(PlannerDataBaseBuilderModule module, Provider<GenericPlannerItemDao> genericPlannerItemDaoProvider) {
    return new PlannerDataBaseBuilderModule_GetGenericPlannerItemDaoHelperInterfaceFactory(module, genericPlannerItemDaoProvider);
  }
}

/*
 * Exposes a GenericPlannerItemDaoHelperApi that the module's
 * providesGenericPlannerItemDaoHelperApi builds from a GenericPlannerItemDaoHelperInterface. The
 * helper is fetched from its provider on each get(), so when that provider is the helper factory,
 * the DAO, helper and API are created in sequence within one call. A null from the module is
 * turned into an exception.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.database.GenericPlannerItemDaoHelperApi;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerDataBaseBuilderModule_ProvidesGenericPlannerItemDaoHelperApiFactory implements Factory<GenericPlannerItemDaoHelperApi> {
  private final PlannerDataBaseBuilderModule module;

  /**
   * Typed on the helper interface, which the GetGenericPlannerItemDaoHelperInterface factory in
   * this package produces.
   */
  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  public PlannerDataBaseBuilderModule_ProvidesGenericPlannerItemDaoHelperApiFactory(
      PlannerDataBaseBuilderModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider) {
    this.module = module;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
  }

  @Override
  public GenericPlannerItemDaoHelperApi get() {
    // The helper is resolved before the module method runs; an exception from the provider leaves
    // the module uncalled.
    return providesGenericPlannerItemDaoHelperApi(module, genericPlannerItemDaoHelperInterfaceProvider.get());
  }

  public static GenericPlannerItemDaoHelperApi providesGenericPlannerItemDaoHelperApi(
      PlannerDataBaseBuilderModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface) {
    // A null result is refused with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGenericPlannerItemDaoHelperApi(genericPlannerItemDaoHelperInterface));
  }

  /**
   * Same effect as calling the constructor.
   */
  public static PlannerDataBaseBuilderModule_ProvidesGenericPlannerItemDaoHelperApiFactory create(PlannerDataBaseBuilderModule module, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider) {
    return new PlannerDataBaseBuilderModule_ProvidesGenericPlannerItemDaoHelperApiFactory(module, genericPlannerItemDaoHelperInterfaceProvider);
  }
}

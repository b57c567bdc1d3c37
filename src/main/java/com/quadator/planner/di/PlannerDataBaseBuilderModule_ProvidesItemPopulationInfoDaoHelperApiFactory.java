/*
 * Provides an ItemPopulationInfoDaoHelperApi by passing an ItemPopulationInfoDaoHelperInterface to
 * the module's providesItemPopulationInfoDaoHelperApi. get() requests the helper from its
 * provider, then calls the static method, which checks the result for null. With the
 * population-info helper factory as provider, a single get() runs DAO lookup, helper creation and
 * API creation in that order.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.database.ItemPopulationInfoDaoHelperApi;
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerDataBaseBuilderModule_ProvidesItemPopulationInfoDaoHelperApiFactory implements Factory<ItemPopulationInfoDaoHelperApi> {
  private final PlannerDataBaseBuilderModule module;

  /**
   * Its type is the output of the ProvideItemPopulationInfoDaoHelper factory, which lets the two
   * be linked.
   */
  private final Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperInterfaceProvider;

  public PlannerDataBaseBuilderModule_ProvidesItemPopulationInfoDaoHelperApiFactory(
      PlannerDataBaseBuilderModule module,
      Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperInterfaceProvider) {
    this.module = module;
    this.itemPopulationInfoDaoHelperInterfaceProvider = itemPopulationInfoDaoHelperInterfaceProvider;
  }

  @Override
  public ItemPopulationInfoDaoHelperApi get() {
    // Nothing is cached here: two get() calls make two provider requests and two module calls.
    return providesItemPopulationInfoDaoHelperApi(module, itemPopulationInfoDaoHelperInterfaceProvider.get());
  }

  /**
   * Accepts an already-built helper and bypasses the provider entirely.
   */
  public static ItemPopulationInfoDaoHelperApi providesItemPopulationInfoDaoHelperApi(
      PlannerDataBaseBuilderModule instance,
      ItemPopulationInfoDaoHelperInterface itemPopulationInfoDaoHelperInterface) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesItemPopulationInfoDaoHelperApi(itemPopulationInfoDaoHelperInterface));
  }

  public static PlannerDataBaseBuilderModule_ProvidesItemPopulationInfoDaoHelperApiFactory create(PlannerDataBaseBuilderModule module, Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperInterfaceProvider) {
    return new PlannerDataBaseBuilderModule_ProvidesItemPopulationInfoDaoHelperApiFactory(module, itemPopulationInfoDaoHelperInterfaceProvider);
  }
}

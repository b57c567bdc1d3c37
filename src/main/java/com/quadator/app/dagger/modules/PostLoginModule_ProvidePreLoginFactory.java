/*
 * Builds a PreLogin on demand by implementing Dagger's Factory for the providePreLogin method of
 * PostLoginModule. It stores the module and four providers. Each get() reads every provider once
 * in field order and passes the values through the static providePreLogin helper, which rejects a
 * null result. No instance is kept between calls.
 */
package com.quadator.app.dagger.modules;

import com.quadator.auth.common.repository.PreLogin;
import com.quadator.consumption.unacademyapp.dagger.AppScopeCoroutineDispatcher;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;
import com.quadator.planner.database.helper.ItemPopulationInfoDaoHelperInterface;
import com.quadator.planner.database.helper.PlannerSyncInfoDaoHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostLoginModule_ProvidePreLoginFactory implements Factory<PreLogin> {
  // The module instance whose providePreLogin builds the object, reused for every get() call.
  private final PostLoginModule module;

  // These four provider types are also among the PostLogout factory's inputs; here they are the
  // complete set, and each is read once per get() call.
  private final Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider;

  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemHelperProvider;

  private final Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider;

  private final Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider;

  public PostLoginModule_ProvidePreLoginFactory(PostLoginModule module,
      Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemHelperProvider,
      Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider,
      Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider) {
    this.module = module;
    this.appScopeCoroutineDispatcherProvider = appScopeCoroutineDispatcherProvider;
    this.genericPlannerItemHelperProvider = genericPlannerItemHelperProvider;
    this.plannerSyncInfoDaoHelperInterfaceProvider = plannerSyncInfoDaoHelperInterfaceProvider;
    this.itemPopulationInfoDaoHelperProvider = itemPopulationInfoDaoHelperProvider;
  }

  @Override
  public PreLogin get() {
    // The providers are called left to right in this order; an exception from any of them prevents
    // the later ones and the module method from running.
    return providePreLogin(module, appScopeCoroutineDispatcherProvider.get(), genericPlannerItemHelperProvider.get(), plannerSyncInfoDaoHelperInterfaceProvider.get(), itemPopulationInfoDaoHelperProvider.get());
  }

  // Static path for callers that already hold the four dependencies; it skips the providers but
  // keeps the null check.
  public static PreLogin providePreLogin(PostLoginModule instance,
      AppScopeCoroutineDispatcher appScopeCoroutineDispatcher,
      GenericPlannerItemDaoHelperInterface genericPlannerItemHelperInterface,
      PlannerSyncInfoDaoHelperInterface plannerSyncInfoHelper,
      ItemPopulationInfoDaoHelperInterface itemPopulationInfoHelper) {
    // Throws a NullPointerException if the module returns null; otherwise returns the module's
    // object unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePreLogin(appScopeCoroutineDispatcher, genericPlannerItemHelperInterface, plannerSyncInfoHelper, itemPopulationInfoHelper));
  }

  // Static alternative to the constructor with the same arguments in the same order.
  public static PostLoginModule_ProvidePreLoginFactory create(PostLoginModule module, Provider<AppScopeCoroutineDispatcher> appScopeCoroutineDispatcherProvider, Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemHelperProvider, Provider<PlannerSyncInfoDaoHelperInterface> plannerSyncInfoDaoHelperInterfaceProvider, Provider<ItemPopulationInfoDaoHelperInterface> itemPopulationInfoDaoHelperProvider) {
    return new PostLoginModule_ProvidePreLoginFactory(module, appScopeCoroutineDispatcherProvider, genericPlannerItemHelperProvider, plannerSyncInfoDaoHelperInterfaceProvider, itemPopulationInfoDaoHelperProvider);
  }
}

/*
 * Produces an EmptyPlannerProviderInterface by resolving five dependencies and passing them to
 * PlannerWorkerBuilderModule.emptyPlannerCardProvider. The dependencies are a
 * GenericPlannerItemDaoHelperInterface, a SharedPreferenceSingleton, a Moshi instance, a
 * CommonRepository and an IsPlannerEnabledForFreeLearnerUseCase. The constructor and create() only
 * store the module and providers. Every get() resolves all five in a fixed order and then goes
 * through the static method, which applies Dagger's null check to the result.
 */
package com.quadator.planner.di;

import dagger.internal.Factory;
import com.squareup.moshi.Moshi;
import com.quadator.consumption.baseRepos.CommonRepository;
import com.quadator.consumption.databaseModule.SharedPreferenceSingleton;
import com.quadator.planner.api.IsPlannerEnabledForFreeLearnerUseCase;
import com.quadator.planner.database.helper.GenericPlannerItemDaoHelperInterface;
import com.quadator.planner.workers.provider.EmptyPlannerProviderInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory lets this object be passed wherever a
 * Provider<EmptyPlannerProviderInterface> is needed.
 */
public final class PlannerWorkerBuilderModule_EmptyPlannerCardProviderFactory implements Factory<EmptyPlannerProviderInterface> {
  private final PlannerWorkerBuilderModule module;

  /**
   * Resolved on each get(); the instance's lifetime is set by this provider, not by this class.
   */
  private final Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider;

  private final Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  /**
   * The last of the five module arguments, so it is resolved after the CommonRepository.
   */
  private final Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider;

  public PlannerWorkerBuilderModule_EmptyPlannerCardProviderFactory(
      PlannerWorkerBuilderModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<Moshi> moshiProvider, Provider<CommonRepository> commonRepositoryProvider,
      Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider) {
    this.module = module;
    this.genericPlannerItemDaoHelperInterfaceProvider = genericPlannerItemDaoHelperInterfaceProvider;
    this.sharedPreferenceSingletonProvider = sharedPreferenceSingletonProvider;
    this.moshiProvider = moshiProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.isPlannerEnabledForFreeLearnerUseCaseProvider = isPlannerEnabledForFreeLearnerUseCaseProvider;
  }

  @Override
  public EmptyPlannerProviderInterface get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order. If
    // one throws, the providers after it are not called and the module method is never reached.
    return emptyPlannerCardProvider(module, genericPlannerItemDaoHelperInterfaceProvider.get(), sharedPreferenceSingletonProvider.get(), moshiProvider.get(), commonRepositoryProvider.get(), isPlannerEnabledForFreeLearnerUseCaseProvider.get());
  }

  /**
   * The parameter order must match the module method's signature exactly, since the values are
   * forwarded positionally.
   */
  public static EmptyPlannerProviderInterface emptyPlannerCardProvider(
      PlannerWorkerBuilderModule instance,
      GenericPlannerItemDaoHelperInterface genericPlannerItemDaoHelperInterface,
      SharedPreferenceSingleton sharedPreferenceSingleton, Moshi moshi,
      CommonRepository commonRepository,
      IsPlannerEnabledForFreeLearnerUseCase isPlannerEnabledForFreeLearnerUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.emptyPlannerCardProvider(genericPlannerItemDaoHelperInterface, sharedPreferenceSingleton, moshi, commonRepository, isPlannerEnabledForFreeLearnerUseCase));
  }

  /**
   * Only stores the module and providers; none of the five dependencies is created until get() is
   * called.
   */
  public static PlannerWorkerBuilderModule_EmptyPlannerCardProviderFactory create(
      PlannerWorkerBuilderModule module,
      Provider<GenericPlannerItemDaoHelperInterface> genericPlannerItemDaoHelperInterfaceProvider,
      Provider<SharedPreferenceSingleton> sharedPreferenceSingletonProvider,
      Provider<Moshi> moshiProvider, Provider<CommonRepository> commonRepositoryProvider,
      Provider<IsPlannerEnabledForFreeLearnerUseCase> isPlannerEnabledForFreeLearnerUseCaseProvider) {
    return new PlannerWorkerBuilderModule_EmptyPlannerCardProviderFactory(module, genericPlannerItemDaoHelperInterfaceProvider, sharedPreferenceSingletonProvider, moshiProvider, commonRepositoryProvider, isPlannerEnabledForFreeLearnerUseCaseProvider);
  }
}

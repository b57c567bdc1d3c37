/*
 * Provides a PlannerItemClickApi that the module builds from a PlannerItemClickRepository. get()
 * resolves the repository through its provider, then hands it to providesPlannerItemClickApi
 * through the static method, which guards against a null return.
 */
package com.quadator.planner.di;

import com.quadator.planner.api.PlannerItemClickApi;
import com.quadator.planner.ui.PlannerItemClickRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerCommonModule_ProvidesPlannerItemClickApiFactory implements Factory<PlannerItemClickApi> {
  private final PlannerCommonModule module;

  /**
   * The repository type here is what the item-click repository factory in this package produces,
   * so the two can be chained.
   */
  private final Provider<PlannerItemClickRepository> plannerItemClickRepositoryProvider;

  public PlannerCommonModule_ProvidesPlannerItemClickApiFactory(PlannerCommonModule module,
      Provider<PlannerItemClickRepository> plannerItemClickRepositoryProvider) {
    this.module = module;
    this.plannerItemClickRepositoryProvider = plannerItemClickRepositoryProvider;
  }

  @Override
  public PlannerItemClickApi get() {
    // The repository lookup happens before the module call because Java evaluates arguments first;
    // a provider that throws stops the module method from running.
    return providesPlannerItemClickApi(module, plannerItemClickRepositoryProvider.get());
  }

  public static PlannerItemClickApi providesPlannerItemClickApi(PlannerCommonModule instance,
      PlannerItemClickRepository plannerItemClickRepository) {
    // NullPointerException if providesPlannerItemClickApi returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPlannerItemClickApi(plannerItemClickRepository));
  }

  public static PlannerCommonModule_ProvidesPlannerItemClickApiFactory create(PlannerCommonModule module, Provider<PlannerItemClickRepository> plannerItemClickRepositoryProvider) {
    return new PlannerCommonModule_ProvidesPlannerItemClickApiFactory(module, plannerItemClickRepositoryProvider);
  }
}

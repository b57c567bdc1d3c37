/*
 * Supplies a PlannerViewModelV2 by resolving the PlannerFragmentV2 and an AppViewModelFactory,
 * then calling PlannerFragmentV2Module.providePlannerViewModel with them. Construction only stores
 * the providers; each get() resolves both dependencies and delegates to the static method.
 */
package com.quadator.planner.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.ui.PlannerFragmentV2;
import com.quadator.planner.ui.PlannerViewModelV2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerFragmentV2Module_ProvidePlannerViewModelFactory implements Provider {
  private final PlannerFragmentV2Module module;

  private final Provider<PlannerFragmentV2> plannerFragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public PlannerFragmentV2Module_ProvidePlannerViewModelFactory(PlannerFragmentV2Module module,
      Provider<PlannerFragmentV2> plannerFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.plannerFragmentProvider = plannerFragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public PlannerViewModelV2 get() {
    // The fragment provider is queried before the factory provider, because Java evaluates
    // arguments left to right.
    return providePlannerViewModel(module, plannerFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static PlannerViewModelV2 providePlannerViewModel(PlannerFragmentV2Module instance,
      PlannerFragmentV2 plannerFragment, AppViewModelFactory appViewModelFactory) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePlannerViewModel(plannerFragment, appViewModelFactory));
  }
}

/*
 * Obtains the PlannerViewModel for a PlannerFragment through
 * PlannerFragmentModule.providePlannerViewModel, handing it the fragment together with an
 * AppViewModelFactory. get() resolves both providers and forwards to the static helper, which
 * wraps the module call in a null check. Nothing is kept here, so whether repeated calls yield the
 * same view model is up to the module method and the factory it receives.
 */
package com.quadator.unacademyhome.di.module.planner;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.unacademyhome.planner.ui.PlannerFragment;
import com.quadator.unacademyhome.planner.ui.PlannerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerFragmentModule_ProvidePlannerViewModelFactory implements Factory<PlannerViewModel> {
  private final PlannerFragmentModule module;

  private final Provider<PlannerFragment> plannerFragmentProvider;

  private final Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public PlannerFragmentModule_ProvidePlannerViewModelFactory(PlannerFragmentModule module,
      Provider<PlannerFragment> plannerFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    this.module = module;
    this.plannerFragmentProvider = plannerFragmentProvider;
    this.appViewModelFactoryProvider = appViewModelFactoryProvider;
  }

  @Override
  public PlannerViewModel get() {
    // The fragment is read before the view model factory, and both are resolved each time get()
    // runs.
    return providePlannerViewModel(module, plannerFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static PlannerFragmentModule_ProvidePlannerViewModelFactory create(
      PlannerFragmentModule module, Provider<PlannerFragment> plannerFragmentProvider,
      Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new PlannerFragmentModule_ProvidePlannerViewModelFactory(module, plannerFragmentProvider, appViewModelFactoryProvider);
  }

  public static PlannerViewModel providePlannerViewModel(PlannerFragmentModule instance,
      PlannerFragment plannerFragment, AppViewModelFactory appViewModelFactory) {
    // A null view model is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.providePlannerViewModel(plannerFragment, appViewModelFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

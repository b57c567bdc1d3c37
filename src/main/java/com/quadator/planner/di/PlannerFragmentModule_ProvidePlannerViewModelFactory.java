/*
 * Obtains a PlannerViewModel for a PlannerFragment using an AppViewModelFactory, through
 * PlannerFragmentModule.providePlannerViewModel. get() requests the fragment first and the
 * view-model factory second, then passes both to the static method, and a null result raises an
 * exception. The module, not this class, decides how the view model is scoped.
 */
package com.quadator.planner.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.ui.PlannerFragment;
import com.quadator.planner.ui.PlannerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerFragmentModule_ProvidePlannerViewModelFactory implements Factory<PlannerViewModel> {
  private final PlannerFragmentModule module;

  /**
   * Resolved on each get(), so the view model is tied to whichever fragment the provider returns
   * at that moment.
   */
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
    // The fragment is fetched before the factory because Java evaluates arguments left to right.
    return providePlannerViewModel(module, plannerFragmentProvider.get(), appViewModelFactoryProvider.get());
  }

  public static PlannerViewModel providePlannerViewModel(PlannerFragmentModule instance,
      PlannerFragment plannerFragment, AppViewModelFactory appViewModelFactory) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlannerViewModel(plannerFragment, appViewModelFactory));
  }

  public static PlannerFragmentModule_ProvidePlannerViewModelFactory create(PlannerFragmentModule module, Provider<PlannerFragment> plannerFragmentProvider, Provider<AppViewModelFactory> appViewModelFactoryProvider) {
    return new PlannerFragmentModule_ProvidePlannerViewModelFactory(module, plannerFragmentProvider, appViewModelFactoryProvider);
  }
}

/*
 * Supplies a GroupsViewModel by resolving the PlannerFragmentV2 and an AppViewModelFactory and
 * passing both to PlannerFragmentV2Module.providesGroupViewModel. It follows the same two-provider
 * path as the PlannerViewModelV2 factory, but calls a different module method.
 */
package com.quadator.planner.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.ui.GroupsViewModel;
import com.quadator.planner.ui.PlannerFragmentV2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerFragmentV2Module_ProvidesGroupViewModelFactory implements Provider {
  private final PlannerFragmentV2Module module;

  private final Provider<PlannerFragmentV2> plannerFragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public PlannerFragmentV2Module_ProvidesGroupViewModelFactory(PlannerFragmentV2Module module,
      Provider<PlannerFragmentV2> plannerFragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.plannerFragmentProvider = plannerFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GroupsViewModel get() {
    // Both providers are consulted on every call, so no GroupsViewModel is cached in this class.
    return providesGroupViewModel(module, plannerFragmentProvider.get(), factoryProvider.get());
  }

  public static GroupsViewModel providesGroupViewModel(PlannerFragmentV2Module instance,
      PlannerFragmentV2 plannerFragment, AppViewModelFactory factory) {
    // Fails with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGroupViewModel(plannerFragment, factory));
  }
}

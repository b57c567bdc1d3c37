/*
 * Produces a GroupsViewModel from the PlannerFragment and an AppViewModelFactory through the
 * module's providesGroupViewModel. Inputs come from providers when get() runs, fragment before
 * factory, and the static helper throws if the module returns null. It follows the same pattern as
 * the planner view-model factory and differs only in the module method and the result type.
 */
package com.quadator.planner.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.ui.GroupsViewModel;
import com.quadator.planner.ui.PlannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlannerFragmentModule_ProvidesGroupViewModelFactory implements Factory<GroupsViewModel> {
  private final PlannerFragmentModule module;

  private final Provider<PlannerFragment> plannerFragmentProvider;

  /**
   * Supplies the AppViewModelFactory that is handed to the module along with the fragment.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public PlannerFragmentModule_ProvidesGroupViewModelFactory(PlannerFragmentModule module,
      Provider<PlannerFragment> plannerFragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.plannerFragmentProvider = plannerFragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GroupsViewModel get() {
    // Nothing is memoised; every call repeats both provider lookups and the module call.
    return providesGroupViewModel(module, plannerFragmentProvider.get(), factoryProvider.get());
  }

  public static GroupsViewModel providesGroupViewModel(PlannerFragmentModule instance,
      PlannerFragment plannerFragment, AppViewModelFactory factory) {
    // Throws NullPointerException on a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesGroupViewModel(plannerFragment, factory));
  }

  public static PlannerFragmentModule_ProvidesGroupViewModelFactory create(PlannerFragmentModule module, Provider<PlannerFragment> plannerFragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new PlannerFragmentModule_ProvidesGroupViewModelFactory(module, plannerFragmentProvider, factoryProvider);
  }
}

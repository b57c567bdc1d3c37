/*
 * Obtains a BuildPlannerEducatorDetailsBSViewModel by asking BuildPlannerEducatorDetailsBSModule
 * to build it from the BuildPlannerEducatorDetailsBS fragment and an AppViewModelFactory. Both
 * inputs come from Providers resolved when get() runs, so the fragment must be available through
 * its Provider at that point.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorDetailsBS;
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerEducatorDetailsBSViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildPlannerEducatorDetailsBSModule_ProvideBuildPlannerEducatorDetailsBSViewModelFactory implements Factory<BuildPlannerEducatorDetailsBSViewModel> {
  private final BuildPlannerEducatorDetailsBSModule module;

  /**
   * Supplies the BuildPlannerEducatorDetailsBS instance that the module receives together with the
   * view model factory.
   */
  private final Provider<BuildPlannerEducatorDetailsBS> fragmentProvider;

  private final Provider<AppViewModelFactory> factoryProvider;

  public BuildPlannerEducatorDetailsBSModule_ProvideBuildPlannerEducatorDetailsBSViewModelFactory(
      BuildPlannerEducatorDetailsBSModule module,
      Provider<BuildPlannerEducatorDetailsBS> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BuildPlannerEducatorDetailsBSViewModel get() {
    // The fragment Provider is read before the factory Provider, and each get() repeats both
    // lookups and the module call.
    return provideBuildPlannerEducatorDetailsBSViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static BuildPlannerEducatorDetailsBSViewModel provideBuildPlannerEducatorDetailsBSViewModel(
      BuildPlannerEducatorDetailsBSModule module,
      BuildPlannerEducatorDetailsBS fragment, AppViewModelFactory factory) {
    // Preconditions turns a null view model from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBuildPlannerEducatorDetailsBSViewModel(fragment, factory));
  }

  public static BuildPlannerEducatorDetailsBSModule_ProvideBuildPlannerEducatorDetailsBSViewModelFactory create(BuildPlannerEducatorDetailsBSModule module, Provider<BuildPlannerEducatorDetailsBS> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new BuildPlannerEducatorDetailsBSModule_ProvideBuildPlannerEducatorDetailsBSViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

/*
 * Supplies a BuildPlannerEducatorSearchViewModel by calling the module's
 * provideBuildPlannerHomeViewModel with the BuildPlannerEducatorSearchFragment and an
 * AppViewModelFactory. Both arrive through Providers resolved when get() runs. create() wraps a
 * module and those Providers in a new factory, and the static provide method can be called
 * directly with values that are already resolved.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorSearchFragment;
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerEducatorSearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildPlannerEducatorSearchFragmentModule_ProvideBuildPlannerHomeViewModelFactory implements Factory<BuildPlannerEducatorSearchViewModel> {
  private final BuildPlannerEducatorSearchFragmentModule module;

  private final Provider<BuildPlannerEducatorSearchFragment> fragmentProvider;

  /**
   * Gives the AppViewModelFactory that the module receives together with the fragment.
   */
  private final Provider<AppViewModelFactory> factoryProvider;

  public BuildPlannerEducatorSearchFragmentModule_ProvideBuildPlannerHomeViewModelFactory(
      BuildPlannerEducatorSearchFragmentModule module,
      Provider<BuildPlannerEducatorSearchFragment> fragmentProvider,
      Provider<AppViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BuildPlannerEducatorSearchViewModel get() {
    // The fragment is fetched first and the factory second, and both lookups and the module call
    // are repeated on every get().
    return provideBuildPlannerHomeViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static BuildPlannerEducatorSearchViewModel provideBuildPlannerHomeViewModel(
      BuildPlannerEducatorSearchFragmentModule module,
      BuildPlannerEducatorSearchFragment fragment, AppViewModelFactory factory) {
    // Preconditions throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBuildPlannerHomeViewModel(fragment, factory));
  }

  public static BuildPlannerEducatorSearchFragmentModule_ProvideBuildPlannerHomeViewModelFactory create(BuildPlannerEducatorSearchFragmentModule module, Provider<BuildPlannerEducatorSearchFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new BuildPlannerEducatorSearchFragmentModule_ProvideBuildPlannerHomeViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

/*
 * Supplies a BuildPlannerHomeViewModel to Dagger by handing the held
 * BuildPlannerHomeFragmentModule a fragment and an AppViewModelFactory and returning what the
 * module builds. get() resolves both providers anew on each call and sends the results through the
 * static provide method. That method rejects a null result, and create() is a plain wrapper around
 * the constructor.
 */
package com.quadator.planner.buildplanner.di;

import dagger.internal.Factory;
import com.quadator.consumption.basestylemodule.di.AppViewModelFactory;
import com.quadator.planner.buildplanner.ui.BuildPlannerHomeFragment;
import com.quadator.planner.buildplanner.viewmodel.BuildPlannerHomeViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildPlannerHomeFragmentModule_ProvideBuildPlannerHomeViewModelFactory implements Factory<BuildPlannerHomeViewModel> {
    private final BuildPlannerHomeFragmentModule module;
    private final Provider<BuildPlannerHomeFragment> fragmentProvider;
    private final Provider<AppViewModelFactory> factoryProvider;
    public BuildPlannerHomeFragmentModule_ProvideBuildPlannerHomeViewModelFactory(BuildPlannerHomeFragmentModule module, Provider<BuildPlannerHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
    }

    /**
     * No caching happens here, so each call asks both providers again and asks the module again;
     * any reuse of the view model depends on what those providers and the module return.
     */
    public BuildPlannerHomeViewModel get() {
        return provideBuildPlannerHomeViewModel(module, fragmentProvider.get(), factoryProvider.get());
    }

    public static BuildPlannerHomeViewModel provideBuildPlannerHomeViewModel(BuildPlannerHomeFragmentModule module, BuildPlannerHomeFragment fragment, AppViewModelFactory factory) {
        // Dagger's checkNotNullFromProvides throws if the module method returns null, so callers
        // never receive a null view model.
        return Preconditions.checkNotNullFromProvides(module.provideBuildPlannerHomeViewModel(fragment, factory));
    }

  public static BuildPlannerHomeFragmentModule_ProvideBuildPlannerHomeViewModelFactory create(BuildPlannerHomeFragmentModule module, Provider<BuildPlannerHomeFragment> fragmentProvider, Provider<AppViewModelFactory> factoryProvider) {
    return new BuildPlannerHomeFragmentModule_ProvideBuildPlannerHomeViewModelFactory(module, fragmentProvider, factoryProvider);
  }
}

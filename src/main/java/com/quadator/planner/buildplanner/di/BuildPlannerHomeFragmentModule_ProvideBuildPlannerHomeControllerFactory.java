/*
 * Supplies a BuildPlannerHomeController from BuildPlannerHomeFragmentModule, built from the
 * BuildPlannerHomeFragment. get() resolves the fragment from its Provider and passes it to the
 * static helper, which calls the module and checks the result.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.planner.buildplanner.epoxy.controller.BuildPlannerHomeController;
import com.quadator.planner.buildplanner.ui.BuildPlannerHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildPlannerHomeFragmentModule_ProvideBuildPlannerHomeControllerFactory implements Factory<BuildPlannerHomeController> {
  private final BuildPlannerHomeFragmentModule module;

  private final Provider<BuildPlannerHomeFragment> fragmentProvider;

  public BuildPlannerHomeFragmentModule_ProvideBuildPlannerHomeControllerFactory(
      BuildPlannerHomeFragmentModule module,
      Provider<BuildPlannerHomeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BuildPlannerHomeController get() {
    // Each get() fetches the fragment again and asks the module for another controller; nothing is
    // cached in this factory.
    return provideBuildPlannerHomeController(module, fragmentProvider.get());
  }

  public static BuildPlannerHomeController provideBuildPlannerHomeController(
      BuildPlannerHomeFragmentModule module, BuildPlannerHomeFragment fragment) {
    // Preconditions rejects a null controller with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBuildPlannerHomeController(fragment));
  }

  public static BuildPlannerHomeFragmentModule_ProvideBuildPlannerHomeControllerFactory create(BuildPlannerHomeFragmentModule module, Provider<BuildPlannerHomeFragment> fragmentProvider) {
    return new BuildPlannerHomeFragmentModule_ProvideBuildPlannerHomeControllerFactory(module, fragmentProvider);
  }
}

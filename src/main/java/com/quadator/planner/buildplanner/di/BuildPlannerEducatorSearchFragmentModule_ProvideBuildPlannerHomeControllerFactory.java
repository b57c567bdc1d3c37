/*
 * Supplies a BuildPlannerEducatorSearchController by passing the
 * BuildPlannerEducatorSearchFragment to the module's provideBuildPlannerHomeController method.
 * get() resolves the fragment from its Provider and delegates to the static helper, which calls
 * the module.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.planner.buildplanner.epoxy.controller.BuildPlannerEducatorSearchController;
import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorSearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildPlannerEducatorSearchFragmentModule_ProvideBuildPlannerHomeControllerFactory implements Factory<BuildPlannerEducatorSearchController> {
  private final BuildPlannerEducatorSearchFragmentModule module;

  /**
   * Looked up each time get() runs, so the controller is built for whichever fragment the Provider
   * returns at that moment.
   */
  private final Provider<BuildPlannerEducatorSearchFragment> fragmentProvider;

  public BuildPlannerEducatorSearchFragmentModule_ProvideBuildPlannerHomeControllerFactory(
      BuildPlannerEducatorSearchFragmentModule module,
      Provider<BuildPlannerEducatorSearchFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BuildPlannerEducatorSearchController get() {
    return provideBuildPlannerHomeController(module, fragmentProvider.get());
  }

  public static BuildPlannerEducatorSearchController provideBuildPlannerHomeController(
      BuildPlannerEducatorSearchFragmentModule module,
      BuildPlannerEducatorSearchFragment fragment) {
    // A null controller from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideBuildPlannerHomeController(fragment));
  }

  public static BuildPlannerEducatorSearchFragmentModule_ProvideBuildPlannerHomeControllerFactory create(BuildPlannerEducatorSearchFragmentModule module, Provider<BuildPlannerEducatorSearchFragment> fragmentProvider) {
    return new BuildPlannerEducatorSearchFragmentModule_ProvideBuildPlannerHomeControllerFactory(module, fragmentProvider);
  }
}

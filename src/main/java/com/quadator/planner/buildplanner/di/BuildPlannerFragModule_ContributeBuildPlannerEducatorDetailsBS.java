/*
 * Registers BuildPlannerEducatorDetailsBS with Dagger Android. The subcomponent that installs
 * BuildPlannerEducatorDetailsBSModule is declared here, and its factory is bound into the
 * class-keyed injector map, where a dispatching injector finds it by the sheet's exact class and
 * calls create.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorDetailsBS;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildPlannerFragModule_ContributeBuildPlannerEducatorDetailsBS.BuildPlannerEducatorDetailsBSSubcomponent.class
)
public abstract class BuildPlannerFragModule_ContributeBuildPlannerEducatorDetailsBS {
  private BuildPlannerFragModule_ContributeBuildPlannerEducatorDetailsBS() {
  }

  /**
   * A second binding for this class key in one component would be a duplicate map key error.
   */
  @Binds
  @IntoMap
  @ClassKey(BuildPlannerEducatorDetailsBS.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuildPlannerEducatorDetailsBSSubcomponent.Factory builder);
  /**
   * Injects members into a BuildPlannerEducatorDetailsBS instance through AndroidInjector.
   */

  @Subcomponent(
      modules = com.quadator.planner.buildplanner.di.BuildPlannerEducatorDetailsBSModule.class
  )
  public interface BuildPlannerEducatorDetailsBSSubcomponent extends AndroidInjector<BuildPlannerEducatorDetailsBS> {
    /**
     * create binds the sheet instance for the module to use.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BuildPlannerEducatorDetailsBS> {
    }
  }
}

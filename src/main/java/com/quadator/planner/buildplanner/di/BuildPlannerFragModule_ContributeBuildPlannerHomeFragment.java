/*
 * Makes BuildPlannerHomeFragment injectable through dagger.android. A subcomponent built with
 * BuildPlannerHomeFragmentModule is declared here, and its factory is bound into the class-keyed
 * map of AndroidInjector factories, where injecting the fragment finds it by class.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.planner.buildplanner.ui.BuildPlannerHomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BuildPlannerFragModule_ContributeBuildPlannerHomeFragment.BuildPlannerHomeFragmentSubcomponent.class
)
public abstract class BuildPlannerFragModule_ContributeBuildPlannerHomeFragment {
  private BuildPlannerFragModule_ContributeBuildPlannerHomeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BuildPlannerHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuildPlannerHomeFragmentSubcomponent.Factory builder);
  /**
   * Injects members into a BuildPlannerHomeFragment instance through AndroidInjector.
   */

  @Subcomponent(
      modules = com.quadator.planner.buildplanner.di.BuildPlannerHomeFragmentModule.class
  )
  public interface BuildPlannerHomeFragmentSubcomponent extends AndroidInjector<BuildPlannerHomeFragment> {
    /**
     * Dagger implements this factory; create takes the fragment and binds it into a new
     * subcomponent, so the module's providers can depend on the fragment itself.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BuildPlannerHomeFragment> {
    }
  }
}

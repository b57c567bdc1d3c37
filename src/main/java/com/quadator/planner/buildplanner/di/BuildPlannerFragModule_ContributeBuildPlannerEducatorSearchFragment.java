/*
 * Wires BuildPlannerEducatorSearchFragment into Dagger Android. Its subcomponent factory is bound
 * under the fragment's class, and a dispatching AndroidInjector looks it up, builds the
 * subcomponent with the instance, and fills the fragment's @Inject members.
 */
package com.quadator.planner.buildplanner.di;

import com.quadator.planner.buildplanner.ui.BuildPlannerEducatorSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the installing component, so
 * BuildPlannerEducatorSearchFragmentModule can use that component's bindings.
 */
@dagger.Module(
    subcomponents = BuildPlannerFragModule_ContributeBuildPlannerEducatorSearchFragment.BuildPlannerEducatorSearchFragmentSubcomponent.class
)
public abstract class BuildPlannerFragModule_ContributeBuildPlannerEducatorSearchFragment {
  /**
   * No instances; Dagger only reads the abstract declarations.
   */
  private BuildPlannerFragModule_ContributeBuildPlannerEducatorSearchFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BuildPlannerEducatorSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BuildPlannerEducatorSearchFragmentSubcomponent.Factory builder);
  /**
   * Injects members into a BuildPlannerEducatorSearchFragment instance through AndroidInjector.
   */

  @Subcomponent(
      modules = com.quadator.planner.buildplanner.di.BuildPlannerEducatorSearchFragmentModule.class
  )
  public interface BuildPlannerEducatorSearchFragmentSubcomponent extends AndroidInjector<BuildPlannerEducatorSearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<BuildPlannerEducatorSearchFragment> {
    }
  }
}
